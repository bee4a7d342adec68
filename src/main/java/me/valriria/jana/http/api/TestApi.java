/*
 * Retrofit service for the backend: each method maps to one endpoint and returns a Flowable of
 * HttpResult wrapping the typed data, so the caller subscribes and then checks the result code.
 * Form calls take string maps, while search, shop, company, order and apply calls take bean types.
 * The server address comes from BASE_URL.
 */
package me.valriria.jana.http.api;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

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
import me.valriria.jana.http.common.HttpResult;
import me.valriria.jana.ui.manage_company.model.CompanyPostBean;
import me.valriria.jana.ui.manage_shop.model.ShopPostBean;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every call is POST api/<method name>. Maps go as form fields, beans as a JSON body.
 */
public interface TestApi {
    /**
     * Read once from the jana.api system property when the interface initializes, with a local
     * default; it is not a compile-time constant, so setting the property later does not change
     * it.
     */
    String BASE_URL = System.getProperty("jana.api", "http://127.0.0.1:8765/");

    @FormUrlEncoded
    @POST("api/citylist")
    Flowable<HttpResult<List<AreaCityListEntity>>> citylist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/regist")
    Flowable<HttpResult<User>> regist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user_update")
    Flowable<HttpResult<User>> user_update(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/login")
    Flowable<HttpResult<User>> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getVerifyCode")
    Flowable<HttpResult<String>> getVerifyCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/verifyCodeLogin")
    Flowable<HttpResult<Boolean>> verifyCodeLogin(@FieldMap Map<String, String> map);

    /**
     * data is typed Object, so the caller gets whatever shape the converter builds and cannot rely
     * on a specific type.
     */
    @FormUrlEncoded
    @POST("api/cooker_insert")
    Flowable<HttpResult<Object>> cooker_insert(@FieldMap Map<String, String> map);

    /**
     * Delete and update calls answer with an Integer in data.
     */
    @FormUrlEncoded
    @POST("api/cookerDelete")
    Flowable<HttpResult<Integer>> cookerDelete(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/cookerUpdate")
    Flowable<HttpResult<Integer>> cookerUpdate(@FieldMap Map<String, String> map);

    /**
     * Search calls send the whole bean, so pageIndex and pageSize of 0 go to the server when left
     * unset.
     */
    @POST("api/cookerSearch")
    Flowable<HttpResult<List<Cooker>>> cookerSearch(@Body PostCookerSearchBean bean);

    @POST("api/userSearch")
    Flowable<HttpResult<List<User>>> userSearch(@Body PostUserSearchBean bean);

    @POST("api/shopSearch")
    Flowable<HttpResult<List<Shop>>> shopSearch(@Body PostShopSearchBean bean);

    @FormUrlEncoded
    @POST("api/shopDelete")
    Flowable<HttpResult<Integer>> shopDelete(@FieldMap Map<String, String> map);

    /**
     * Insert and update take the same ShopPostBean; only the endpoint decides which action runs.
     */
    @POST("api/shop_insert")
    Flowable<HttpResult<Integer>> shop_insert(@Body ShopPostBean bean);

    @POST("api/shop_update")
    Flowable<HttpResult<Integer>> shop_update(@Body ShopPostBean bean);

    @POST("api/companySearch")
    Flowable<HttpResult<List<Company>>> companySearch(@Body PostCompanySearchBean bean);

    @FormUrlEncoded
    @POST("api/companyDelete")
    Flowable<HttpResult<Integer>> companyDelete(@FieldMap Map<String, String> map);

    @POST("api/companyInsert")
    Flowable<HttpResult<Integer>> companyInsert(@Body CompanyPostBean bean);

    @POST("api/companyUpdate")
    Flowable<HttpResult<Integer>> companyUpdate(@Body CompanyPostBean bean);

    /**
     * userOrderSearch and userOrderDetail reuse PostUserSearchBean, so one filter and paging body
     * serves user, order and detail searches.
     */
    @POST("api/userOrderSearch")
    Flowable<HttpResult<List<UserOrder>>> userOrderSearch(@Body PostUserSearchBean bean);

    @POST("api/userOrderDetail")
    Flowable<HttpResult<List<UserOrderDetail>>> userOrderDetail(@Body PostUserSearchBean bean);

    @FormUrlEncoded
    @POST("api/cooker_headerlist")
    Flowable<HttpResult<List<Cooker>>> cooker_headerlist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/menu_insert")
    Flowable<HttpResult<Integer>> menu_insert(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/menu_update")
    Flowable<HttpResult<Integer>> menu_update(@FieldMap Map<String, String> map);

    /**
     * Answers with one Menus holding both the cooker menu list and the booked menu list.
     */
    @FormUrlEncoded
    @POST("api/menu_loadmenus")
    Flowable<HttpResult<Menus>> menu_loadmenus(@FieldMap Map<String, String> map);

    /**
     * Sends a GenOrderRequest whose bookMenus list carries one line per booked dish.
     */
    @POST("api/immenu_inserts")
    Flowable<HttpResult<Integer>> immenu_inserts(@Body GenOrderRequest bean);

    @FormUrlEncoded
    @POST("api/user_getmobile")
    Flowable<HttpResult<Mobile>> user_getmobile(@FieldMap Map<String, String> map);

    /**
     * Each EvidenceBean in the list wraps its own list of Evidence, so results are nested two
     * levels deep.
     */
    @FormUrlEncoded
    @POST("api/getEvidenceList")
    Flowable<HttpResult<List<EvidenceBean>>> getEvidenceList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/evidence_insert")
    Flowable<HttpResult<Integer>> evidence_insert(@FieldMap Map<String, String> map);

    /**
     * Answers with an Order holding uid and body strings.
     */
    @FormUrlEncoded
    @POST("api/order_charge")
    Flowable<HttpResult<Order>> order_charge(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/order_checkAlipay")
    Flowable<HttpResult<Integer>> order_checkAlipay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/menu_loadbyweek")
    Flowable<HttpResult<List<EditMenuEntity>>> menu_loadbyweek(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/role_show")
    Flowable<HttpResult<List<RoleShowEntity>>> role_show(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user_addtoroles")
    Flowable<HttpResult<User>> user_addtoroles(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/menu_delete")
    Flowable<HttpResult<Integer>> menu_delete(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getBookMenus")
    Flowable<HttpResult<List<CookerBookMenusBean>>> getBookMenus(@FieldMap Map<String, String> map);

    /**
     * applyFreeEat posts an ApplyPostBean body, while getApplyList reads results using a form map.
     */
    @POST("api/applyFreeEat")
    Flowable<HttpResult<Integer>> applyFreeEat(@Body ApplyPostBean bean);

    @FormUrlEncoded
    @POST("api/getApplyList")
    Flowable<HttpResult<List<ApplyBean>>> getApplyList(@FieldMap Map<String, String> map);
}

