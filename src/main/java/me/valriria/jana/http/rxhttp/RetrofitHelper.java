/*
 * Builds the Retrofit services once and exposes each backend endpoint as a method returning a
 * Flowable of HttpResult. The private constructor creates two services through createRetrofit: one
 * against TestApi.BASE_URL and one against HttpUrlManager.URL_BASE. Each gets its own OkHttpClient
 * with the common interceptor, a 10 MB disk cache and fixed timeouts, plus a Gson converter and an
 * RxJava2 call adapter. Callers reach the instance through getInstance, and initConfig replaces it
 * with a fresh one. Every endpoint method forwards its map or bean unchanged to testApiServer, and
 * nothing is sent until the returned Flowable is subscribed.
 */
package me.valriria.jana.http.rxhttp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Flowable;

import java.io.File;
import java.lang.reflect.Field;
import java.net.Proxy;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import me.valriria.jana.base.constant.Constants;
import me.valriria.jana.bean.ApplyBean;
import me.valriria.jana.bean.ApplyPostBean;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.bean.Company;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.CookerBookMenusBean;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.bean.EvidenceBean;
import me.valriria.jana.bean.GenOrderRequest;
import me.valriria.jana.bean.Menus;
import me.valriria.jana.bean.Mobile;
import me.valriria.jana.bean.Order;
import me.valriria.jana.bean.PostCompanySearchBean;
import me.valriria.jana.bean.PostCookerSearchBean;
import me.valriria.jana.bean.PostShopSearchBean;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.bean.RoleShowEntity;
import me.valriria.jana.bean.Shop;
import me.valriria.jana.bean.User;
import me.valriria.jana.bean.UserOrder;
import me.valriria.jana.bean.UserOrderDetail;
import me.valriria.jana.http.api.DownloadApi;
import me.valriria.jana.http.api.TestApi;
import me.valriria.jana.http.common.HttpResult;
import me.valriria.jana.http.common.HttpUrlManager;
import me.valriria.jana.http.okhttpintercepator.CommonInterceptor;
import me.valriria.jana.ui.manage_company.model.CompanyPostBean;
import me.valriria.jana.ui.manage_shop.model.ShopPostBean;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static volatile RetrofitHelper retrofitHelper;

    /**
     * Retrofit proxy for TestApi; every endpoint method below delegates to it, so it is built in
     * the constructor before any of them can run.
     */
    TestApi testApiServer;

    /**
     * Service for DownloadApi, built against HttpUrlManager.URL_BASE instead of the TestApi base
     * URL.
     */
    DownloadApi downloadApi;


    /**
     * Double-checked lazy creation: the volatile field lets the unlocked first check see a fully
     * built instance, and the second check inside the lock keeps two racing threads from each
     * building one.
     */
    public static RetrofitHelper getInstance() {

        if (retrofitHelper == null) {
            synchronized (RetrofitHelper.class) {
                if (retrofitHelper == null) {
                    retrofitHelper = new RetrofitHelper();
                }

            }
        }
        return retrofitHelper;
    }

    private RetrofitHelper() {
        // Each createRetrofit call builds a new OkHttpClient, so the two services share no client
        // or Cache object, even though both caches point at the same directory.
        testApiServer = createRetrofit(TestApi.BASE_URL).create(TestApi.class);
        downloadApi = createRetrofit(HttpUrlManager.URL_BASE).create(DownloadApi.class);

    }

    private OkHttpClient getWXOkhttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY);

        //此处是设置统一超时时间   详细的超时时间;
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true); // 错误重连
        return builder.build();
    }

    /**
     * 创建okhttp
     */

    private OkHttpClient getOkhttp() {
        //这个方法其实是一个构建者模式，构建者模式有一个好处就是将配置与创建分开、参数的配置基本是使用者来决定的
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY);

        //指定缓存路径,缓存大小10Mb
        File file = new File(Constants.PATH_CACHE);
        // 10 * 1024 * 1024 = 10,485,760 bytes is the most OkHttp keeps under Constants.PATH_CACHE
        // before evicting older responses.
        Cache cache = new Cache(file, 10 * 1024 * 1024);
        // Added as an application interceptor, so CommonInterceptor runs before the cache is
        // consulted and also sees responses served from the cache.
        builder.addInterceptor(new CommonInterceptor());
        builder.cache(cache);
        //此处是设置统一超时时间   详细的超时时间;
        builder.connectTimeout(10, TimeUnit.SECONDS);
        // Reads and writes each get 20 seconds, while connecting gets 10 seconds from the line
        // above.
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        // Lets OkHttp retry after connectivity failures such as an unreachable address or a stale
        // pooled connection; true is also OkHttp's default.
        builder.retryOnConnectionFailure(true); // 错误重连
        return builder.build();
    }

    /**
     * 创建  retrofit
     *
     * @param baseUrl
     */
    private Retrofit createRetrofit(String baseUrl) {
        // 创建配置
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        // Date fields are converted with a date-time pattern whose zone is a numeric offset such
        // as +0800. The RxJava2 adapter is what lets the TestApi methods return Flowable.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkhttp())//此处设置我们构建的okhttpclicent
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    private Retrofit createWxRetrofit(String baseUrl) {
        OkHttpClient okHttpClient = getWXOkhttp();
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }
            }}, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }

        HostnameVerifier hv = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return true;
            }
        };
        try {
            Class clientClass = Class.forName("okhttp3.OkHttpClient");
            Field hostnameField = clientClass.getDeclaredField("hostnameVerifier");
            hostnameField.setAccessible(true);
            hostnameField.set(okHttpClient, hv);

            Field sslSocketField = clientClass.getDeclaredField("sslSocketFactory");
            sslSocketField.setAccessible(true);
            sslSocketField.set(okHttpClient, sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 创建配置
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)//此处设置我们构建的okhttpclicent
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }


    public static void initConfig() {

        // Unlike getInstance, this builds a new instance every time and replaces the shared
        // reference; a caller still holding the old instance keeps using its services and clients.
        retrofitHelper = new RetrofitHelper();
    }


    public Flowable<HttpResult<List<AreaCityListEntity>>> citylist(Map<String, String> map) {

        // Query parameters come entirely from the caller's map; no key is checked or added here.
        return testApiServer.citylist(map);

    }

    /**
     * @param map 注册
     */
    public Flowable<HttpResult<User>> regist(Map<String, String> map) {

        // The payload is typed as User, so a caller reads the account data straight from the
        // HttpResult.
        return testApiServer.regist(map);

    }

    /**
     * @param map 编辑用户信息
     */
    public Flowable<HttpResult<User>> user_update(Map<String, String> map) {

        return testApiServer.user_update(map);

    }

    /**
     * @param map 测试登陆
     */
    public Flowable<HttpResult<User>> login(Map<String, String> map) {

        return testApiServer.login(map);

    }

    /**
     * @param map 获取验证码
     * */
    public Flowable<HttpResult<String>> getVerifyCode(Map<String, String> map){
        // The payload is a plain String inside HttpResult.
        return testApiServer.getVerifyCode(map);
    }

    /**
     * @param map 验证码登陆
     * */
    public Flowable<HttpResult<Boolean>> verifyCodeLogin(Map<String, String> map){
        // The payload is a Boolean, not a User as with login and regist.
        return testApiServer.verifyCodeLogin(map);
    }

    /**
     * @param map 新增掌厨
     */
    public Flowable<HttpResult<Object>> cooker_insert(Map<String, String> map) {

        // The payload is typed as Object, so the caller gets whatever Gson produces for the body's
        // data, such as a map, list or primitive.
        return testApiServer.cooker_insert(map);

    }

    /**
     * @param map 删除掌厨
     */
    public Flowable<HttpResult<Integer>> cookerDelete(Map<String, String> map) {

        // Delete and update of a cooker return an Integer payload, unlike cooker_insert, which
        // returns an Object.
        return testApiServer.cookerDelete(map);

    }

    /**
     * @param map 编辑掌厨信息
     */
    public Flowable<HttpResult<Integer>> cookerUpdate(Map<String, String> map) {

        return testApiServer.cookerUpdate(map);

    }

    /**
     * @param bean 翻页获取掌厨列表
     */
    public Flowable<HttpResult<List<Cooker>>> cookerSearch(PostCookerSearchBean bean) {

        // Search and paging criteria arrive as a bean instead of a map; how the bean is encoded is
        // decided by the TestApi declaration.
        return testApiServer.cookerSearch(bean);

    }

    /**
     * @param bean 分页获取用户列表
     */
    public Flowable<HttpResult<List<User>>> userSearch(PostUserSearchBean bean) {

        return testApiServer.userSearch(bean);

    }

    /**
     * @param bean 分页获取门店列表
     */
    public Flowable<HttpResult<List<Shop>>> shopSearch(PostShopSearchBean bean) {

        return testApiServer.shopSearch(bean);

    }

    /**
     * @param map 删除门店
     */
    public Flowable<HttpResult<Integer>> shopDelete(Map<String, String> map) {

        return testApiServer.shopDelete(map);

    }

    /**
     * @param bean 新增门店
     */
    public Flowable<HttpResult<Integer>> shop_insert(ShopPostBean bean) {

        // Insert and update both take the same ShopPostBean type; which operation runs depends
        // only on the TestApi method called.
        return testApiServer.shop_insert(bean);

    }

    /**
     * @param bean 更新门店信息
     */
    public Flowable<HttpResult<Integer>> shop_update(ShopPostBean bean) {

        return testApiServer.shop_update(bean);

    }

    /**
     * @param bean 分页获取公司列表
     */
    public Flowable<HttpResult<List<Company>>> companySearch(PostCompanySearchBean bean) {

        return testApiServer.companySearch(bean);

    }

    /**
     * @param map 删除公司
     */
    public Flowable<HttpResult<Integer>> companyDelete(Map<String, String> map) {

        return testApiServer.companyDelete(map);

    }

    /**
     * @param bean 新增公司
     */
    public Flowable<HttpResult<Integer>> companyInsert(CompanyPostBean bean) {

        // Uses the same CompanyPostBean type as companyUpdate below.
        return testApiServer.companyInsert(bean);
    }


    /**
     * @param bean 更新公司信息
     */
    public Flowable<HttpResult<Integer>> companyUpdate(CompanyPostBean bean) {

        return testApiServer.companyUpdate(bean);
    }

    /**
     * @param bean 我的订单
     */
    public Flowable<HttpResult<List<UserOrder>>> userOrderSearch(PostUserSearchBean bean) {

        // Reuses PostUserSearchBean, the request type of userSearch, to query the order list.
        return testApiServer.userOrderSearch(bean);

    }


    /**
     * @param bean 我的订单详情
     */
    public Flowable<HttpResult<List<UserOrderDetail>>> userOrderDetails(PostUserSearchBean bean) {

        // Calls TestApi.userOrderDetail, singular, and returns a list of UserOrderDetail items.
        return testApiServer.userOrderDetail(bean);

    }

    public Flowable<HttpResult<List<Cooker>>> cooker_headerlist(Map<String, String> map) {

        return testApiServer.cooker_headerlist(map);

    }


    /**
     * @param map 掌厨发布菜单
     */
    public Flowable<HttpResult<Integer>> menu_insert(Map<String, String> map) {

        return testApiServer.menu_insert(map);

    }

    /**
     * @param map 掌厨更新菜单
     */
    public Flowable<HttpResult<Integer>> menu_update(Map<String, String> map) {

        return testApiServer.menu_update(map);

    }

    /**
     * @param map 请求菜单
     */
    public Flowable<HttpResult<Menus>> menu_loadmenus(Map<String, String> map) {

        return testApiServer.menu_loadmenus(map);

    }

    /**
     * @param bean 预订菜单
     */
    public Flowable<HttpResult<Integer>> immenu_inserts(GenOrderRequest bean) {

        // Takes a GenOrderRequest bean, while order_charge and order_checkAlipay below take maps.
        return testApiServer.immenu_inserts(bean);

    }

    /**
     * @param map 获取客服电话
     */
    public Flowable<HttpResult<Mobile>> user_getmobile(Map<String, String> map) {

        return testApiServer.user_getmobile(map);

    }

    /**
     * @param map 获取评论列表
     */
    public Flowable<HttpResult<List<EvidenceBean>>> getEvidenceList(Map<String, String> map) {

        return testApiServer.getEvidenceList(map);
    }

    /**
     * @param map 新增评论
     */
    public Flowable<HttpResult<Integer>> evidence_insert(Map<String, String> map) {

        return testApiServer.evidence_insert(map);
    }

    /**
     * @param map 预下单
     */
    public Flowable<HttpResult<Order>> order_charge(Map<String, String> map) {

        // The payload is an Order object, while order_checkAlipay returns only an Integer.
        return testApiServer.order_charge(map);
    }

    /**
     * @param map  验证支付宝订单支付结果
     */
    public Flowable<HttpResult<Integer>> order_checkAlipay(Map<String, String> map) {

        return testApiServer.order_checkAlipay(map);
    }

    /**
     * Returns a list of EditMenuEntity items, unlike menu_loadmenus, which returns a single Menus
     * object.
     */
    public Flowable<HttpResult<List<EditMenuEntity>>> menu_loadbyweek(Map<String, String> map) {

        return testApiServer.menu_loadbyweek(map);
    }

    public Flowable<HttpResult<List<RoleShowEntity>>> role_show(Map<String, String> map) {

        return testApiServer.role_show(map);

    }

    /**
     * Returns a User payload instead of the Integer used by most other write calls here.
     */
    public Flowable<HttpResult<User>> user_addtoroles(Map<String, String> map) {

        return testApiServer.user_addtoroles(map);

    }

    public Flowable<HttpResult<Integer>> menu_delete(Map<String, String> map) {

        return testApiServer.menu_delete(map);

    }

    public Flowable<HttpResult<List<CookerBookMenusBean>>> getBookMenus(Map<String, String> map) {

        return testApiServer.getBookMenus(map);

    }

    /**
     * Sends an ApplyPostBean; getApplyList below reads entries back as ApplyBean items.
     */
    public Flowable<HttpResult<Integer>> applyFreeEat(ApplyPostBean bean) {

        return testApiServer.applyFreeEat(bean);

    }

    public Flowable<HttpResult<List<ApplyBean>>> getApplyList(Map<String, String> map) {

        return testApiServer.getApplyList(map);

    }
}
