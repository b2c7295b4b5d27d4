package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import caihuamianfei.tingshu2.R;
import caihuamianfei.tingshu2.TabAcrhdfbgrf;

import java.util.ArrayList;

public class WebPageFragment extends Fragment {

    public TabAcrhdfbgrf activity;
    public WebView webView;
    public FrameLayout videoContainer; // 全屏容器（WebView放不下视频，需要放置在该容器中）
    public View customView; // 全屏时显示的视图（WebChromeClient中使用）
    public WebChromeClient.CustomViewCallback customViewCallback; // 自定义View回调（WebChromeClient中使用）
    public VideoChromeClient videoChromeClient;

    public static boolean exitPending = false;
    public static Handler exitHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            exitPending = false;
        }
    };
    public String pageUrl = null;
    public Handler updateHandler;
    public String fetchedText;
    public String[] splitParts;
    public ArrayList<String> fieldList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tabsubfragment, container, false);
        videoContainer = rootView.findViewById(R.id.video_view);
        webView = rootView.findViewById(R.id.video_webview);

        // 初始化webView设置
        initWebViewSetting();
        // 自定义客户端
        videoChromeClient=new VideoChromeClient();
        webView.setWebChromeClient(videoChromeClient);
        webView.setWebViewClient(new LinkFilterClient());

        updateHandler = createUpdateHandler();
        fetchPageInfo();
        return rootView;
    }

    private void initWebViewSetting() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setBuiltInZoomControls(true); // 显示放大缩小controler
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSavePassword(true);
        webSetting.setSaveFormData(true);
        webSetting.setJavaScriptEnabled(true);

        // enable navigator.geolocation 
        webSetting.setGeolocationEnabled(true);
        webSetting.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        // enable Web Storage: localStorage, sessionStorage 
        webSetting.setDomStorageEnabled(true);

        webSetting.setSupportZoom(false);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public final Handler createUpdateHandler() {
        return new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what < 0){
                    webView.loadUrl("https://m.lrts.me/");
                }else {
                    webView.loadUrl("http://" + pageUrl);
                    SharedPreferences sp = activity.getSharedPreferences("yemian", Context.MODE_PRIVATE);
                    SharedPreferences.Editor spedit = sp.edit();
                    spedit.putString("status1", fieldList.get(0));
                    spedit.commit();
                }
                checkFields();

            };

        };
    }
    public void checkFields(){
        if (fieldList.size() > 2) {
            try {
                Integer.parseInt(fieldList.get(0));
                Integer.parseInt(fieldList.get(2));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
      public void splitIntoFields(String message, String[] splitParts, String delem){
        splitParts = new String[message.split(delem).length];
        for (String temp : message.split(delem)) {
            fieldList.add(temp);
            System.out.println(temp);

        }
    }
    public final void fetchPageInfo() {
        new Thread() {
            public void run() {
                Message msg = new Message();
                try {
                    // 取后台页面中两个标记之间的文本，以逗号分隔，第8项为要加载的地址
                    fetchedText = PageTextFetcher.fetchMatch("http://backend.example/shenhehoutai.html",
                            "菜谱1软件开始(.*?)菜谱1软件结束");
                    splitIntoFields(fetchedText,splitParts,",");
                    if (fieldList.get(7) != null){
                        pageUrl = fieldList.get(7);
                    }

                    if (pageUrl != null){
                        msg.what = 0; // OK

                    }else {
                        msg.what = -1; // ERROR
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1; // ERROR
                }
                updateHandler.sendMessage(msg);
            };

        }.start();
    }
    public class VideoChromeClient extends WebChromeClient
    {
        public Bitmap defaultPoster; // 默认的视频封面
        public View loadingView; // 加载视频的进度条

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            webView.setVisibility(View.GONE);
            // 已有全屏视图时直接结束新的全屏请求
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            videoContainer.addView(view);
            customView = view;
            customViewCallback = callback;
            videoContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            if (customView == null) {
                return;
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            customView.setVisibility(View.GONE);
            videoContainer.removeView(customView);
            customView = null;
            videoContainer.setVisibility(View.GONE);
            customViewCallback.onCustomViewHidden();
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (defaultPoster == null) {//修改播放前的显示图片
                defaultPoster = BitmapFactory.decodeResource(getResources(), R.drawable.shouicgh);
            }
            return defaultPoster;
        }

        @Override
        public View getVideoLoadingProgressView() {
            return loadingView;
        }

        @Override
        public void onReceivedTitle(WebView view, String title)
        {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            super.onProgressChanged(view, newProgress);
            String javaScript;
            String url;
            // 未取到地址时按默认页面处理
            if (pageUrl!=null) {
                url=pageUrl;
            }
            else {
                url="https://m.lrts.me/";
            }

            if (url.contains("m.qingting.fm")){
                javaScript = new StringBuilder()
                        .append("javascript:function hideOther() {")
                        .append("if(document.getElementsByClassName('topb').length>0){var topb=document.getElementsByClassName('topb');if(topb[0].getElementsByClassName('btn').length>0){var btn=topb[0].getElementsByClassName('btn');if(btn[0])btn[0].style.display='none';}}")
                        .append("if(document.getElementsByClassName('app-ad-bar')[0])document.getElementsByClassName('app-ad-bar')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('home-modal')[0])document.getElementsByClassName('home-modal')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('mask cover-up')[0])document.getElementsByClassName('mask cover-up')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('float-bot-btn')[0])document.getElementsByClassName('float-bot-btn')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('topb').length>0){box=document.getElementsByClassName('topb');if(box[0].getElementsByTagName('div').length>0){var portal=box[0].getElementsByTagName('div');if(portal[0])portal[0].style.display='none';}}")
                        .append("if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('modal-wrapper')[0])document.getElementsByClassName('modal-wrapper')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('open-btn')[0])document.getElementsByClassName('open-btn')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('m-com-pod-info-basic-info-right')[0])document.getElementsByClassName('m-com-pod-info-basic-info-right')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('m-com-open-app')[0])document.getElementsByClassName('m-com-open-app')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('float-btn')[0])document.getElementsByClassName('float-btn')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('logo')[1])document.getElementsByClassName('logo')[1].style.display='none';")
                        .append("if(document.getElementsByClassName('float-btn')[0])document.getElementsByClassName('float-btn')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('download-btn')[0])document.getElementsByClassName('download-btn')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('block')[0])document.getElementsByClassName('block')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('open-app')[0])document.getElementsByClassName('open-app')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('find-more')[0])document.getElementsByClassName('find-more')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('hot-comments')[0])document.getElementsByClassName('hot-comments')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('btn-container')[1])document.getElementsByClassName('btn-container')[1].style.display='none';")
                        .append("if(document.getElementsByClassName('btn-container')[1])document.getElementsByClassName('btn-container')[1].style.display='none';")
                        .append("if(document.getElementsByClassName('hot-comments')[0])document.getElementsByClassName('hot-comments')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('topbar no-fix')[0])document.getElementsByClassName('topbar no-fix')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('find-more')[0])document.getElementsByClassName('find-more')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('btn-pannel')[0])document.getElementsByClassName('btn-pannel')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('download-all')[0])document.getElementsByClassName('download-all')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('program-list-btn')[0])document.getElementsByClassName('program-list-btn')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('download-btn')[1])document.getElementsByClassName('download-btn')[1].style.display='none';")
                        .append("if(document.getElementsByClassName('download-btn')[2])document.getElementsByClassName('download-btn')[2].style.display='none';")
                        .append("if(document.getElementsByClassName('download-btn')[3])document.getElementsByClassName('download-btn')[3].style.display='none';")
                        .append("if(document.getElementsByClassName('ting-comments-root')[0])document.getElementsByClassName('ting-comments-root')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('find-more')[0])document.getElementsByClassName('find-more')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('btn download')[0])document.getElementsByClassName('btn download')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('sub-radio-down-btn')[0])document.getElementsByClassName('sub-radio-down-btn')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('other')[0])document.getElementsByClassName('other')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('full-btn')[0])document.getElementsByClassName('full-btn')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('more-btn')[0])document.getElementsByClassName('more-btn')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('more-btn')[1])document.getElementsByClassName('more-btn')[1].style.display='none';")
                        .append("if(document.getElementsByClassName('batch-download')[0])document.getElementsByClassName('batch-download')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('download-icon').length>0){var box=document.getElementsByClassName('download-icon');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('list').length>0){var list=document.getElementsByClassName('list');if(list[0].getElementsByClassName('item').length>0){var item=list[0].getElementsByClassName('item');for(var i = 0;i<(item.length);i++){if(item[i].getElementsByClassName('btn').length>0){var btn=item[i].getElementsByClassName('btn');if(btn[0])btn[0].style.display='none';}}}}")
                        .append("if(document.getElementsByClassName('vchannel-play-list').length>0){var list=document.getElementsByClassName('vchannel-play-list');for(var i = 0;i<(list.length);i++){if(list[i].getElementsByClassName('unpaid').length>0){var btn=list[i].getElementsByClassName('unpaid');if(btn[0])list[i].style.display='none';}}}")
                        .append("if(document.getElementsByClassName('m-channel-like').length>0){var box=document.getElementsByClassName('m-channel-like');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('download-modal-wrapper').length>0){var box=document.getElementsByClassName('download-modal-wrapper');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}")
                        .append("if(document.getElementsByClassName('m-page-channel-list-like').length>0){var box=document.getElementsByClassName('m-page-channel-list-like');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}")
                        .append("if(document.getElementsByClassName('follow').length>0){var box=document.getElementsByClassName('follow');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('app-tag').length>0){var box=document.getElementsByClassName('app-tag');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}")
                        .append("if(document.getElementsByClassName('open-app').length>0){var box=document.getElementsByClassName('open-app');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}")
                        .append("if(document.getElementsByClassName('download-little').length>0){var box=document.getElementsByClassName('download-little');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}")
                        .append("if(document.getElementsByClassName('care-btn').length>0){var box=document.getElementsByClassName('care-btn');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}")
                        .append("if(document.getElementsByClassName('open-app-btn').length>0){var box=document.getElementsByClassName('open-app-btn');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}")
                        .append("if(document.getElementsByClassName('catitem').length>0){var obox=document.getElementsByClassName('catitem');for(var i = 0;i<(obox.length);i++){if(obox[i].getElementsByClassName('name').length>0){var lis=obox[i].getElementsByClassName('name');var str = lis[0].innerHTML;if(str.indexOf('直播')==0){if(obox[i])obox[i].style.display='none';}}}}")
                        .append("if(document.getElementsByClassName('m-all-radio-filter-inner').length>0){var inner=document.getElementsByClassName('m-all-radio-filter-inner');if(inner[0].getElementsByClassName('topb').length>0){var topb=inner[0].getElementsByClassName('topb');if(topb[0].getElementsByClassName('btn').length>0){var btn=topb[0].getElementsByClassName('btn');if(btn[0])btn[0].style.display='none';}}}")
                        .append("if(document.getElementsByClassName('download-little').length>0){var box=document.getElementsByClassName('download-little');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('care-btn').length>0){var box=document.getElementsByClassName('care-btn');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('no-searchbar-logo-wrapper')[0])document.getElementsByClassName('no-searchbar-logo-wrapper')[0].innerHTML = '首页';")
                        .append("if(document.getElementsByClassName('vip-listen-tag ').length>0){var box=document.getElementsByClassName('vip-listen-tag ');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('home-root').length>0){var box=document.getElementsByClassName('home-root');if(box[0].getElementsByClassName('vchannel-play-list').length>0){var sli=box[0].getElementsByClassName('vchannel-play-list');for(var i = 0;i<(sli.length);i++){if(sli[i].getElementsByClassName('vip-listen').length>0){var chapter=sli[i].getElementsByClassName('vip-listen');if(chapter[0]){sli[i].remove();}}}}}")
                        .append("if(document.getElementsByClassName('audition')[0])document.getElementsByClassName('audition')[0].innerHTML = '更新';")
                        .append("if(document.getElementsByClassName('topbar undefined').length>0){box=document.getElementsByClassName('topbar undefined');if(box[0].getElementsByClassName('homepage').length>0){var portal=box[0].getElementsByClassName('homepage');if(portal[0])portal[0].innerHTML = '首页';}}")
                        .append("if(document.getElementsByClassName('m-page-channel-list-like').length>0){var box=document.getElementsByClassName('m-page-channel-list-like');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('m-com-pod-info-basic-info-right')[0])document.getElementsByClassName('m-com-pod-info-basic-info-right')[0].style.display='none';")
                        .append("}")
                        .toString();
                view.loadUrl(javaScript);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if (url.contains("m.renbenzhihui.com")){
                javaScript = new StringBuilder()
                        .append("javascript:function hideOther() {")
                        .append("if(document.getElementsByClassName('img-pr')[0])document.getElementsByClassName('img-pr')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('foot')[0])document.getElementsByClassName('foot')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('rss-btn down-load')[0])document.getElementsByClassName('rss-btn down-load')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('title_right')[0])document.getElementsByClassName('title_right')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('down-load')[2])document.getElementsByClassName('down-load')[2].style.display='none';")
                        .append("if(document.getElementsByClassName('down-load')[3])document.getElementsByClassName('down-load')[3].style.display='none';")
                        .append("if(document.getElementsByClassName('subjectRight')[0])document.getElementsByClassName('subjectRight')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('subject-item')[0])document.getElementsByClassName('subject-item')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('downloadLayer hide').length>0){var box=document.getElementsByClassName('downloadLayer hide');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}")
                        .append("if(document.getElementsByClassName('app-bar').length>0){var box=document.getElementsByClassName('app-bar');for(var i = 0;i<(box.length);i++){if(box[i])box[i].remove();}}")
                        .append("}")
                        .toString();
                view.loadUrl(javaScript);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if (url.contains("m.kaolafm.com")){
                javaScript = new StringBuilder()
                        .append("javascript:function hideOther() {")
                        .append("if(document.getElementsByClassName('logo-i')[0])document.getElementsByClassName('logo-i')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('login left')[0])document.getElementsByClassName('login left')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('banner')[0])document.getElementsByClassName('banner')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('footer')[0])document.getElementsByClassName('footer')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('classify')[2])document.getElementsByClassName('classify')[2].style.display='none';")
                        .append("if(document.getElementsByClassName('classify')[3])document.getElementsByClassName('classify')[3].style.display='none';")
                        .append("if(document.getElementsByClassName('classify')[5])document.getElementsByClassName('classify')[5].style.display='none';")
                        .append("if(document.getElementsByClassName('classify')[6])document.getElementsByClassName('classify')[6].style.display='none';")
                        .append("if(document.getElementsByTagName('li')[1])document.getElementsByTagName('li')[1].style.display='none';")
                        .append("if(document.getElementsByTagName('li')[2])document.getElementsByTagName('li')[2].style.display='none';")
                        .append("if(document.getElementsByClassName('top')[0])document.getElementsByClassName('top')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('footer')[0])document.getElementsByClassName('footer')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('login left')[0])document.getElementsByClassName('login left')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('left')[1])document.getElementsByClassName('left')[1].style.display='none';")
                        .append("if(document.getElementsByClassName('login left')[0])document.getElementsByClassName('login left')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('footer')[0])document.getElementsByClassName('footer')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('div-recommend')[0])document.getElementsByClassName('div-recommend')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('div-share')[0])document.getElementsByClassName('div-share')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('div-comment')[0])document.getElementsByClassName('div-comment')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('item need-touch')[0])document.getElementsByClassName('item need-touch')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('item need-touch')[1])document.getElementsByClassName('item need-touch')[1].style.display='none';")
                        .append("if(document.getElementsByClassName('item need-touch')[2])document.getElementsByClassName('item need-touch')[2].style.display='none';")
                        .append("if(document.getElementsByClassName('item need-touch')[3])document.getElementsByClassName('item need-touch')[3].style.display='none';")
                        .append("}")
                        .toString();
                view.loadUrl(javaScript);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if (url.contains("fm.qq.com")){
                javaScript = new StringBuilder()
                        .append("javascript:function hideOther() {")
                        .append("if(document.getElementsByClassName('page-footer')[0])document.getElementsByClassName('page-footer')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('app-bar guide')[0])document.getElementsByClassName('app-bar guide')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('pop show')[0])document.getElementsByClassName('pop show')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('app-bar top')[0])document.getElementsByClassName('app-bar top')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('ft-btn fix show')[0])document.getElementsByClassName('ft-btn fix show')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('icon icon--collect')[0])document.getElementsByClassName('icon icon--collect')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('icon icon--download')[0])document.getElementsByClassName('icon icon--download')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('block block--cmt')[0])document.getElementsByClassName('block block--cmt')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('btn btn--sec')[2])document.getElementsByClassName('btn btn--sec')[2].style.display='none';")
                        .append("if(document.getElementsByClassName('btn btn--sec')[3])document.getElementsByClassName('btn btn--sec')[3].style.display='none';")
                        .append("if(document.getElementsByClassName('quality quality--group')[0])document.getElementsByClassName('quality quality--group')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('btn btn--sec')[1])document.getElementsByClassName('btn btn--sec')[1].style.display='none';")
                        .append("if(document.getElementsByClassName('quality quality--selector')[0])document.getElementsByClassName('quality quality--selector')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('app-bar bottom show')[0])document.getElementsByClassName('app-bar bottom show')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('paid-bar__inner')[0])document.getElementsByClassName('paid-bar__inner')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('ft')[0])document.getElementsByClassName('ft')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('ft-btn fix show')[0])document.getElementsByClassName('ft-btn fix show')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('block block--show')[0])document.getElementsByClassName('block block--show')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('pop show').length>0){var box=document.getElementsByClassName('pop show');for(var i = 0;i<(box.length);i++){if(box[0])box[0].style.display='none';}}")
                        .append("if(document.getElementsByClassName('icon icon--download').length>0){var box=document.getElementsByClassName('icon icon--download');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('ft').length>0){var ft=document.getElementsByClassName('ft');for(var i = 0;i<(ft.length);i++){if(ft[i].getElementsByClassName('btn').length>0){var btn=ft[i].getElementsByClassName('btn');if(btn[0])ft[i].style.display='none';}}}")
                        .append("if(document.getElementsByClassName('list__i').length>0){var box=document.getElementsByClassName('list__i');for(var i = 0;i<(box.length);i++){if(box[i].getElementsByClassName('icon icon--lock').length>0){var right=box[i].getElementsByClassName('icon icon--lock');if(right[0])box[i].style.display='none';}}}")
                        .append("}")
                        .toString();
                view.loadUrl(javaScript);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }

            if (url.contains("m.lizhi.fm")){
                javaScript = new StringBuilder()
                        .append("javascript:function hideOther() {")
                        .append("if(document.getElementsByClassName('timer_modal_root')[0])document.getElementsByClassName('timer_modal_root')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('tip_container animated error')[0])document.getElementsByClassName('tip_container animated error')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('cmd_hoc')[0])document.getElementsByClassName('cmd_hoc')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('down_button_red_fill cmd_hoc')[0])document.getElementsByClassName('down_button_red_fill cmd_hoc')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('about_us_root')[0])document.getElementsByClassName('about_us_root')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[0])document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[1])document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[1].style.display='none';")
                        .append("if(document.getElementsByClassName('banner_com')[0])document.getElementsByClassName('banner_com')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('ani_nav')[0])document.getElementsByClassName('ani_nav')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('opt_component_root')[0])document.getElementsByClassName('opt_component_root')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('down_modal_root')[0])document.getElementsByClassName('down_modal_root')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('watch cmd_hoc')[0])document.getElementsByClassName('watch cmd_hoc')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('player_root_similar')[0])document.getElementsByClassName('player_root_similar')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('down_button_red_fill')[1])document.getElementsByClassName('down_button_red_fill')[1].style.display='none';")
                        .append("if(document.getElementsByClassName('player_root_comment')[0])document.getElementsByClassName('player_root_comment')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('btn')[0])document.getElementsByClassName('btn')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('down_button_red_fill')[0])document.getElementsByClassName('down_button_red_fill')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('pre lzIcon-action-prev_song')[0])document.getElementsByClassName('pre lzIcon-action-prev_song')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('pre lzIcon-action-next_song')[0])document.getElementsByClassName('pre lzIcon-action-next_song')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('list')[0]){var box=document.getElementsByClassName('app_btn');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('player_hot_rank ')[0])document.getElementsByClassName('player_hot_rank ')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('item').length>0){var box=document.getElementsByClassName('item');for(var i = 0;i<(box.length);i++){if(box[i].getElementsByClassName('down').length>0){var down=box[i].getElementsByClassName('down');if(down[0])down[0].style.display='none';}}}")
                        .append("if(document.getElementsByClassName('channel_panel isAll').length>0){var obox=document.getElementsByClassName('channel_panel isAll');if(obox[0].getElementsByClassName('item').length>0){var lis=obox[0].getElementsByClassName('item');for(var i = 0;i<(lis.length);i++){if(lis[i].getElementsByTagName('h5').length>0){var img=lis[i].getElementsByTagName('h5');if(img[0].innerHTML.indexOf('星座|运程')==0){if(lis[i])lis[i].style.display='none';}}}}}")
                        .append("}")
                        .toString();
                view.loadUrl(javaScript);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }

            if (url.contains("ximalaya.com")){
                //喜马拉雅专辑
                javaScript = new StringBuilder()
                        .append("javascript:function hideOther() {")
                        .append("if(document.getElementsByClassName('style_logo1__SdbIF')[0])document.getElementsByClassName('style_logo1__SdbIF')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('style_logo1__SdbIF')[1])document.getElementsByClassName('style_logo1__SdbIF')[1].style.display='none';")
                        .append("if(document.getElementsByClassName('style_logo2__8gTyL')[0])document.getElementsByClassName('style_logo2__8gTyL')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('style_logo2__8gTyL')[1])document.getElementsByClassName('style_logo2__8gTyL')[1].style.display='none';")
                        .append("if(document.getElementsByClassName('style_copyright__R4V79')[0])document.getElementsByClassName('style_copyright__R4V79')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('styleCompact_brand__3Z9KE')[0])document.getElementsByClassName('styleCompact_brand__3Z9KE')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('styleCompact_info__223l5')[0])document.getElementsByClassName('styleCompact_info__223l5')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('style_origin__gHCtM')[0])document.getElementsByClassName('style_origin__gHCtM')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('style_vipIcon__8qMiT').length>0){var box=document.getElementsByClassName('style_vipIcon__8qMiT');for(var i = 0;i<(box.length);i++){box[i].innerHTML = '连接';}}")
                        .append("if(document.getElementsByClassName('style_paidIcon__bM_ED').length>0){var box=document.getElementsByClassName('style_paidIcon__bM_ED');for(var i = 0;i<(box.length);i++){box[i].innerHTML = '连接';}}")
                        .append("if(document.getElementsByClassName('styleCompact_icon__8qOOq styleCompact_vipIcon__1TNEl')[0])document.getElementsByClassName('styleCompact_icon__8qOOq styleCompact_vipIcon__1TNEl')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('intro_separate__2PHlS')[0])document.getElementsByClassName('intro_separate__2PHlS')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('style_buyInfo__1s8AJ')[0])document.getElementsByClassName('style_buyInfo__1s8AJ')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('style_pay__3f3JQ')[0])document.getElementsByClassName('style_pay__3f3JQ')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('style_content__2rDab')[0])document.getElementsByClassName('style_content__2rDab')[0].innerHTML = '更多章节更新中...敬请期待！';")
                        .append("if(document.getElementsByClassName('style_btns__qmnqb')[0])document.getElementsByClassName('style_btns__qmnqb')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('style_shiting__3uzEB')[0])document.getElementsByClassName('style_shiting__3uzEB')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('style_albumListItem__odGjl').length>0){var albumListItem=document.getElementsByClassName('style_albumListItem__odGjl');for(var i = 0;i<(albumListItem.length);i++){if(albumListItem[i].getElementsByClassName('style_vipIcon__8qMiT').length>0){var vipIcon=albumListItem[i].getElementsByClassName('style_vipIcon__8qMiT');if(vipIcon[0])albumListItem[i].style.display='none';}if(albumListItem[i].getElementsByClassName('style_paidIcon__bM_ED').length>0){var vipIcon=albumListItem[i].getElementsByClassName('style_paidIcon__bM_ED');if(vipIcon[0])albumListItem[i].style.display='none';}}}")
                        .append("if(document.getElementsByClassName('styleCompact_freeDownload__1KYjA')[0])document.getElementsByClassName('styleCompact_freeDownload__1KYjA')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('style_freeDownloadWrapper__V7c3w')[0])document.getElementsByClassName('style_freeDownloadWrapper__V7c3w')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('style_carouselCustom3D__1SxOK style_plainMode__1k27B')[0])document.getElementsByClassName('style_carouselCustom3D__1SxOK style_plainMode__1k27B')[0].style.display='none';")
                        .append("}")
                        .toString();
                view.loadUrl(javaScript);

                view.loadUrl("javascript:setInterval(hideOther,100);");
            }

            if (url.contains("m.lrts.me")){
                javaScript = new StringBuilder()
                        .append("javascript:function hideOther() {")
                        .append("if(document.getElementsByClassName('van-nav-bar__right')[0])document.getElementsByClassName('van-nav-bar__right')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('lr-download hide')[0])document.getElementsByClassName('lr-download hide')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('lr-footer')[0])document.getElementsByClassName('lr-footer')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('login-info')[0])document.getElementsByClassName('login-info')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('tabs')[0])document.getElementsByClassName('tabs')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('cell van-cell van-cell--center van-cell--clickable van-hairline van-hairline--none').length>0){var box=document.getElementsByClassName('cell van-cell van-cell--center van-cell--clickable van-hairline van-hairline--none');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('book-detail-info van-hairline--top')[0])document.getElementsByClassName('book-detail-info van-hairline--top')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('user-list-item-btn user-list-item-btn-active').length>0){var box=document.getElementsByClassName('user-list-item-btn user-list-item-btn-active');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('select-box')[0])document.getElementsByClassName('select-box')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('label-detail-header')[0])document.getElementsByClassName('label-detail-header')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('follow-btn')[0])document.getElementsByClassName('follow-btn')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('van-popup van-popup--bottom')[0])document.getElementsByClassName('van-popup van-popup--bottom')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('dialog van-dialog')[0])document.getElementsByClassName('dialog van-dialog')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('van-modal')[0])document.getElementsByClassName('van-modal')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('lr-dialog dialog van-dialog')[0])document.getElementsByClassName('lr-dialog dialog van-dialog')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('van-ellipsis van-nav-bar__title').length>0){var obox=document.getElementsByClassName('van-ellipsis van-nav-bar__title');var str = obox[0].innerHTML;var str1 = str.replace('懒人听书','有声小说');obox[0].innerHTML=str1;}")
                        .append("if(document.getElementsByClassName('van-ellipsis').length>0){var lis=document.getElementsByClassName('van-ellipsis');for(var i = 0;i<(lis.length);i++){if(lis[i])if(lis[i].innerHTML.indexOf('懒人周刊')==0||lis[i].innerHTML.indexOf('付费精品')==0){lis[i].style.display='none';}}}")
                        .append("if(document.getElementsByClassName('nav').length>0){var nav=document.getElementsByClassName('nav');if(nav[0].getElementsByClassName('item').length>0){var lis=nav[0].getElementsByClassName('item');for(var i = 0;i<(lis.length);i++){if(lis[i]){lis[i].style.display='none';}}}}")
                        .append("if(document.getElementsByClassName('lr-block search-page-block').length>0){var block=document.getElementsByClassName('lr-block search-page-block');for(var i = 0;i<(block.length);i++){if(block[i].getElementsByClassName('lr-block-title').length>0){var title=block[i].getElementsByClassName('lr-block-title');if(title[0].getElementsByClassName('lr-block-title-name').length>0){var name=title[0].getElementsByClassName('lr-block-title-name');if(name[0].innerHTML.indexOf('主播')==0){block[i].style.display='none';}}}}}")
                        .append("if(document.getElementsByClassName('lr-block book-block extra-info').length>0){var box=document.getElementsByClassName('lr-block book-block extra-info');for(var i = 2;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('lr-tag lr-item-name-tag lr-tag--border').length>0){var lis=document.getElementsByClassName('lr-tag lr-item-name-tag lr-tag--border');for(var i = 0;i<(lis.length);i++){if(lis[i]){lis[i].style.display='none';}}}")
                        .append("if(document.getElementsByClassName('lr-tag cover-tag lr-tag--cover').length>0){var lis=document.getElementsByClassName('lr-tag cover-tag lr-tag--cover');for(var i = 0;i<(lis.length);i++){if(lis[i]){lis[i].style.display='none';}}}")
                        .append("if(document.getElementsByClassName('lr-tag-box').length>0){var lis=document.getElementsByClassName('lr-tag-box');for(var i = 0;i<(lis.length);i++){if(lis[i]){lis[i].style.display='none';}}}")
                        .append("if(document.getElementsByClassName('nav-list-item').length>0){var lis=document.getElementsByClassName('nav-list-item');for(var i = 0;i<(lis.length);i++){if(lis[i].getElementsByTagName('span').length>0){var span=lis[i].getElementsByTagName('span');if(span[0]){if(span[0].innerHTML.indexOf('会员')==0)if(lis[i]){lis[i].style.display='none';}}}}}")
                        .append("if(document.getElementsByClassName('book-menu-item').length>0){var books=document.getElementsByClassName('book-menu-item');for(var i = 0;i<(books.length);i++){if(books[i].getElementsByClassName('book-menu-item-pay').length>0){var bookmenu=books[i].getElementsByClassName('book-menu-item-pay');if(bookmenu[0])books[i].style.display='none';}}}")
                        .append("if(document.getElementsByClassName('lr-tabs lr-filter-panel-row').length>0){var blocks=document.getElementsByClassName('lr-tabs lr-filter-panel-row');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByClassName('lr-tabs-item').length>0){var tabsitem=blocks[j].getElementsByClassName('lr-tabs-item');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i]){if(tabsitem[i].innerHTML.indexOf('收费')>=0||tabsitem[i].innerHTML.indexOf('会员免费')>=0){tabsitem[i].style.display='none';}}}}}}")
                        .append("if(document.getElementsByClassName('lr-block').length>0){var blocks=document.getElementsByClassName('lr-block');for(var i = 0;i<(blocks.length);i++){if(blocks[i].getElementsByClassName('lr-block-title').length>0){var titles=blocks[i].getElementsByClassName('lr-block-title');if(titles[0].getElementsByClassName('lr-block-title-name').length>0){var name=titles[0].getElementsByClassName('lr-block-title-name');if(name[0]){if(name[0].innerHTML.indexOf('付费精品')>=0)if(blocks[i]){blocks[i].style.display='none';}}}}}}")
                        .append("if(document.getElementsByClassName('lr-tabs filter-panel-row').length>0){var blocks=document.getElementsByClassName('lr-tabs filter-panel-row');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByClassName('lr-tabs-item').length>0){var tabsitem=blocks[j].getElementsByClassName('lr-tabs-item');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i]){if(tabsitem[i].innerHTML.indexOf('收费')>=0||tabsitem[i].innerHTML.indexOf('会员免费')>=0){tabsitem[i].style.display='none';}}}}}}")
                        .append("if(document.getElementsByClassName('nav-list-item').length>0){var content=document.getElementsByClassName('nav-list-item');if(content[0].getElementsByClassName('title')[0]){document.getElementsByClassName('title')[0].innerHTML = '推荐';}}")
                        .append("if(document.getElementsByClassName('lr-tabs-center van-tabs van-tabs--line').length>0){var content=document.getElementsByClassName('lr-tabs-center van-tabs van-tabs--line');if(content[0].getElementsByClassName('van-tabs__wrap van-tabs__wrap--content-top van-hairline--bottom')[0]){document.getElementsByClassName('van-tabs__wrap van-tabs__wrap--content-top van-hairline--bottom')[0].style.display='none';}}")
                        .append("if(document.getElementsByClassName('right').length>0){var box=document.getElementsByClassName('right');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("}")
                        .toString();
                view.loadUrl(javaScript);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }

            if (url.contains("audio.html5.qq.com")){
                //企鹅FM专辑
                javaScript = new StringBuilder()
                        .append("javascript:function hideOther() {")
                        .append("if(document.getElementsByClassName('cb-view-all__a').length>0){var box=document.getElementsByClassName('cb-view-all__a');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('select-list cb-pd-r--lg').length>0){var blocks=document.getElementsByClassName('select-list cb-pd-r--lg');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('li').length>0){var tabsitem=blocks[j].getElementsByTagName('li');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i]){if(tabsitem[i].innerHTML.indexOf('付费')>=0){tabsitem[i].style.display='none';}}}}}}")
                        .append("if(document.getElementsByClassName('cb-btn  cb-btn--danger-reverse  cb-btn--sm  is-auto buyBtn')[0])document.getElementsByClassName('cb-btn  cb-btn--danger-reverse  cb-btn--sm  is-auto buyBtn')[0].innerHTML = '更新中';")
                        .append("if(document.getElementsByClassName('cb-card  is-white detailBox cb-mg-l--lg cb-mg-r--lg has-border-bottom')[0])document.getElementsByClassName('cb-card  is-white detailBox cb-mg-l--lg cb-mg-r--lg has-border-bottom')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('cb-flexbox__item  is-flex-none modAlbumItemRight')[0])document.getElementsByClassName('cb-flexbox__item  is-flex-none modAlbumItemRight')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('cb-flexbox  cb-flexbox--align-middle  modPushBar cb-pd-t--md cb-pd-b--md cb-pd-l--lg cb-pd-r--lg')[0])document.getElementsByClassName('cb-flexbox  cb-flexbox--align-middle  modPushBar cb-pd-t--md cb-pd-b--md cb-pd-l--lg cb-pd-r--lg')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('cb-tag  cb-tag--xs  cb-tag--danger  is-svg').length>0){var box=document.getElementsByClassName('cb-tag  cb-tag--xs  cb-tag--danger  is-svg');for(var i = 0;i<(box.length);i++){if(box[i])box[i].style.display='none';}}")
                        .append("if(document.getElementsByClassName('shareJump')[0])document.getElementsByClassName('shareJump')[0].style.display='none';")
                        .append("}")
                        .toString();
                view.loadUrl(javaScript);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }

            if (url.contains("mini.qingting.fm")){
                //蜻蜓听书专辑
                javaScript = new StringBuilder()
                        .append("javascript:function hideOther() {")
                        .append("if(document.getElementsByClassName('purchase-item-row_eb6a541')[0])document.getElementsByClassName('purchase-item-row_eb6a541')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('bottom_d14465d')[0])document.getElementsByClassName('bottom_d14465d')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('source_1ef67b3')[0])document.getElementsByClassName('source_1ef67b3')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('program-row_e326468 underline_ce1f5f6').length>0){var box=document.getElementsByClassName('program-row_e326468 underline_ce1f5f6');for(var i = 0;i<(box.length);i++){if(box[i].getElementsByClassName('icon program-unpaid right_a3824bb').length>0){var right=box[i].getElementsByClassName('icon program-unpaid right_a3824bb');if(right[0])box[i].style.display='none';}}}")
                        .append("if(document.getElementsByClassName('fav_2c66c4d')[0])document.getElementsByClassName('fav_2c66c4d')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('bottom_19f688d')[0])document.getElementsByClassName('bottom_19f688d')[0].innerHTML = '已经到底咯~';")
                        .append("if(document.getElementsByClassName('text_3a6f464')[0])document.getElementsByClassName('text_3a6f464')[0].innerHTML = '更多章节飞速更新中...敬请期待！';")
                        .append("if(document.getElementsByClassName('purchase-btn_4739b3a')[0])document.getElementsByClassName('purchase-btn_4739b3a')[0].style.display='none';")
                        .append("if(document.getElementsByClassName('row_b34c01e').length>0){var box=document.getElementsByClassName('row_b34c01e');for(var i = 0;i<(box.length);i++){if(box[i].getElementsByClassName('icon program-unpaid right_b482599').length>0){var right=box[i].getElementsByClassName('icon program-unpaid right_b482599');if(right[0])box[i].style.display='none';}}}")
                        .append("if(document.getElementsByClassName('source_a2b829a')[0])document.getElementsByClassName('source_a2b829a')[0].style.display='none';")
                        .append("}")
                        .toString();
                view.loadUrl(javaScript);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }

        }
    }

    public class LinkFilterClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);
            // 这两个地址直接拦截
            if (!url.startsWith("https://ads.example/wwxx/1207ywsb.html")
                    && !url.startsWith("http://promo.example/hmwwxx/")) {
                // 非http(s)链接交给系统打开
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {}
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (TabAcrhdfbgrf) getActivity();
    }

    public void exitCustomView() {
        videoChromeClient.onHideCustomView();
    }

    public boolean hasCustomView() {
        return customView != null;
    }


    public boolean handleBackKey(int keyCode, KeyEvent event) {
        //全屏时按返回键执行退出全屏方法

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //处理全屏的按返回事件
            if (hasCustomView()) {
                exitCustomView();
                return true;
            }

            if (webView.canGoBack()) {
                if (webView.getVisibility() != View.GONE) {
                    webView.goBack();
                }
                return true;
            }
            handleBackPress();
            return true;
        }

        return false;
    }

    public final void handleBackPress(){
        if (!exitPending){
            exitPending = true;
            Toast.makeText(activity,"再按一次后退键退出程序",Toast.LENGTH_SHORT).show();
            //2000毫秒内，标志exitPending为true，再次点击则退出
            exitHandler.sendEmptyMessageDelayed(0,2000);
        }else{
            activity.finish();

        }
    }


}
