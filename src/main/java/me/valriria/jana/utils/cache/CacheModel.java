/*
 * Holds one process-wide cache of the signed-in user, the located city, the user-type table and
 * two province → city → district region trees: the full tree and a tree of serviced regions. User,
 * location and the full tree are saved through PreferencesUtil and read back lazily on first
 * access. Saving a tree rebuilds parallel flattened lists, where index i is a province and index j
 * is a city within it. Search histories are trimmed and then persisted. selectEidIndex picks which
 * of the user's EscOrgList entries getEid and getEidName report.
 */
package me.valriria.jana.utils.cache;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.bean.AreaCityListParentEvent;
import me.valriria.jana.bean.LocationCityEntity;
import me.valriria.jana.bean.RequestCityListEvent;
import me.valriria.jana.bean.SearchHistoryEntity;
import me.valriria.jana.bean.UserEntity;
import me.valriria.jana.bean.UserTypeEntity;
import me.valriria.jana.http.rxbus.RxBusHelper;
import me.valriria.jana.utils.PreferencesUtil;

public class CacheModel {
    /**
     * Index into the user's EscOrgList, read by getEid and getEidName. It is not checked against
     * the list size, so it must stay below that size. loginout sets it back to 0.
     */
    private int selectEidIndex = 0;//选择的分组

    /**
     * Cities of serviced province i sit at index i, parallel to dredgeAreaList.
     */
    private ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX>> dredgeProvinceCorrespondingCityList = new ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX>>();
    /**
     * The district list of serviced province i, city j sits at [i][j]. A city without districts
     * holds a one-element list containing null.
     */
    private ArrayList<ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>> dredgeAreaList = new ArrayList<ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>>();

    /**
     * Every serviced city from all provinces in one list. initDredgeCityAndAreaListData appends to
     * it without clearing it.
     */
    private ArrayList<AreaCityListEntity.ChildrenBeanX> dredgeAllCityList = new ArrayList<AreaCityListEntity.ChildrenBeanX>();


    /**
     * Kept only in memory, never written to preferences. It stays null until
     * saveDredgeAreaCityList is called.
     */
    private List<AreaCityListEntity> dredgeAreaCityListEntityList; // 开通了服务的地区

    private ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX>> provinceCorrespondingCityList = new ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX>>();
    private ArrayList<ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>> areaList = new ArrayList<ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>>();
    private ArrayList<AreaCityListEntity.ChildrenBeanX> allCityList = new ArrayList<AreaCityListEntity.ChildrenBeanX>();

    public boolean isUserIsInit() {
        return userIsInit;
    }

    private boolean userIsInit;

    public void setUserIsInit(boolean userIsInit) {
        this.userIsInit = userIsInit;
    }

    public String getRandomkey() {
        // TextUtils.isEmpty is true for both null and "", so a missing key comes back as "".
        // getUser may load the user from preferences or create an empty one.
        return TextUtils.isEmpty(getUser().getRandomKey()) ? "" : getUser().getRandomKey();
    }


    public static CacheModel getInstance() {
        // Double-checked locking. The second null check inside the lock stops two threads from
        // each creating an instance, and it relies on mInstance being volatile.
        if (mInstance == null) {
            synchronized (CacheModel.class) {
                if (mInstance == null) {
                    mInstance = new CacheModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * 生成开通了服务的城市数据
     */
    public void initDredgeCityAndAreaListData() {
        // New list objects are assigned rather than the old ones cleared, so lists handed out
        // earlier keep their old contents.
        dredgeProvinceCorrespondingCityList = new ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX>>();
        dredgeAreaList = new ArrayList<ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>>();
        ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>> level2AreaList;
        ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean> level3AreaList;
        if (null == dredgeAreaCityListEntityList) {
            getDredgeAreaCityList();
        }
        for (int i = 0; i < dredgeAreaCityListEntityList.size(); i++) {
            ArrayList<AreaCityListEntity.ChildrenBeanX> cityList = new ArrayList<AreaCityListEntity.ChildrenBeanX>();
            level2AreaList = new ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>();
            for (int j = 0; j < dredgeAreaCityListEntityList.get(i).getChildren().size(); j++) {
                cityList.add(dredgeAreaCityListEntityList.get(i).getChildren().get(j));
                // Appends to dredgeAllCityList. A direct second call adds every city again;
                // saveDredgeAreaCityList clears the list first.
                dredgeAllCityList.add(dredgeAreaCityListEntityList.get(i).getChildren().get(j));
                level3AreaList = new ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>();

                if (dredgeAreaCityListEntityList.get(i).getChildren().get(j).getChildren() != null && dredgeAreaCityListEntityList.get(i).getChildren().get(j).getChildren().size() != 0) {
                    level3AreaList.addAll(dredgeAreaCityListEntityList.get(i).getChildren().get(j).getChildren());
                } else {
                    // The null placeholder keeps [i][j] defined for every city. For example, a
                    // province whose first city has 3 districts and whose second has none gives
                    // [[d1, d2, d3], [null]]. Readers must expect null entries.
                    level3AreaList.add(null);
                }//设置空数据
                level2AreaList.add(level3AreaList);
            }

            dredgeProvinceCorrespondingCityList.add(cityList);
            dredgeAreaList.add(level2AreaList);
        }
    }

    /**
     * 开通了服务的省份 以及下面的市
     */
    public ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX>> getDredgeProvinceCorrespondingCityList() {
        return dredgeProvinceCorrespondingCityList;
    }

    /**
     * 开通了服务的地址
     */
    public ArrayList<ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>> getDredgeAreaList() {
        return dredgeAreaList;
    }

    /**
     * 生成所有城市数据
     */
    public void initCityAndAreaListData() {
        provinceCorrespondingCityList = new ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX>>();
        areaList = new ArrayList<ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>>();
        ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>> level2AreaList;
        ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean> level3AreaList;
        // getAreaCityList fills the field from preferences when possible. It can still leave it
        // null or empty if nothing was saved.
        if (null == areaCityListEntityList) {
            getAreaCityList();
        }
        for (int i = 0; i < areaCityListEntityList.size(); i++) {
            ArrayList<AreaCityListEntity.ChildrenBeanX> cityList = new ArrayList<AreaCityListEntity.ChildrenBeanX>();
            level2AreaList = new ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>();
            for (int j = 0; j < areaCityListEntityList.get(i).getChildren().size(); j++) {
                cityList.add(areaCityListEntityList.get(i).getChildren().get(j));
                // allCityList is only appended here. saveAreaCityList clears it before rebuilding.
                allCityList.add(areaCityListEntityList.get(i).getChildren().get(j));
                level3AreaList = new ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>();

                if (areaCityListEntityList.get(i).getChildren().get(j).getChildren() != null && areaCityListEntityList.get(i).getChildren().get(j).getChildren().size() != 0) {
                    level3AreaList.addAll(areaCityListEntityList.get(i).getChildren().get(j).getChildren());
                } else {
                    level3AreaList.add(null);
                }//设置空数据
                level2AreaList.add(level3AreaList);
            }
            provinceCorrespondingCityList.add(cityList);
            areaList.add(level2AreaList);
        }

    }

    /**
     * 把地区编码，转换成文字，例如：310101，
     * 返回值：上海上海市黄埔区
     */
    public String getRegionCode(String regionCode) {
        // regionCode needs at least two characters. For "310101" the prefix is "31", which selects
        // the province whose code starts with "31". Each of its cities' districts is then compared
        // with the full "310101", and on a match the province, city and district names are joined
        // in that order.
        String firstRootCode = regionCode.substring(0, 2);//取前两位省份编码
        // Only the in-memory field is checked, with no load from preferences, so before the tree
        // is loaded the result is "". Province or city codes never match, because only district
        // codes are compared.
        if (areaCityListEntityList == null) {
            return "";
        }
        for (int i = 0, provinceCount = areaCityListEntityList.size(); i < provinceCount; i++) {
            AreaCityListEntity areaCityListEntity = areaCityListEntityList.get(i);
            if (TextUtils.equals(firstRootCode, areaCityListEntity.getCode().substring(0, 2))) {
                List<AreaCityListEntity.ChildrenBeanX> citys = areaCityListEntity.getChildren();
                for (int j = 0, cityCount = citys.size(); j < cityCount; j++) {
                    AreaCityListEntity.ChildrenBeanX city = citys.get(j);
                    List<AreaCityListEntity.ChildrenBeanX.ChildrenBean> areas = city.getChildren();
                    if (areas == null) continue;
                    for (int k = 0; k < areas.size(); k++) {
                        if (areas.get(k).getCode().equals(regionCode)) {
                            return new StringBuffer().append(areaCityListEntity.getCity()).append(city.getCity()).append(areas.get(k).getCity()).toString();
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Mutates the entity's own search list in place and then saves the entity under
     * "serarch_order_info".
     */
    public void saveSearchOrderInfo(SearchHistoryEntity searchHistoryEntity) {
        List<String> keys = searchHistoryEntity.getSearchList();
        int size = keys.size();
        //去掉重复项，保留第一个
        if (keys.size() > 0) {
            String key = keys.get(0);
            for (int i = 0; i < size; i++) {
                // Only the first later copy of the newest entry (index 0) is removed. For example,
                // ["a", "b", "a"] becomes ["a", "b"], and other duplicates stay. The break
                // matters: after remove, later items shift and size is stale, so going on could
                // skip items or run past the end.
                if (i > 0 && TextUtils.equals(key, keys.get(i))) {
                    keys.remove(i);
                    break;
                }
            }
        }
        //去掉最早是一个
        if (keys.size() > 10) {
            keys.remove(keys.size() - 1);
        }
        PreferencesUtil.saveObject("serarch_order_info", searchHistoryEntity);
    }

    /**
     * Same trimming rules as saveSearchOrderInfo, but saved under "serarch_info".
     */
    public void saveSearchInfo(SearchHistoryEntity searchHistoryEntity) {
        List<String> keys = searchHistoryEntity.getSearchList();
        int size = keys.size();
        //去掉重复项，保留第一个
        if (keys.size() > 0) {
            String key = keys.get(0);
            for (int i = 0; i < size; i++) {
                if (i > 0 && TextUtils.equals(key, keys.get(i))) {
                    keys.remove(i);
                    break;
                }
            }
        }
        //去掉最早是一个
        if (keys.size() > 10) {
            keys.remove(keys.size() - 1);
        }
        PreferencesUtil.saveObject("serarch_info", searchHistoryEntity);
    }

    public ArrayList<ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>> getAreaList() {
        return areaList;
    }

    public static final String LOCATION_KEY = "LOCATION_KEY";
    public static final String CITY_LIST_KEY = "CITY_LIST_KEY";
    public static final String DREDGE_CITY_LIST_KEY = "DREDGE_CITY_LIST_KEY";
    private static volatile CacheModel mInstance;
    private LocationCityEntity mCityEntity;//定位城市

    private CacheModel() {
    }

    /**
     * The first call reads LOCATION_KEY from preferences. If nothing is stored, an empty
     * LocationCityEntity is cached in memory only and not saved.
     */
    public LocationCityEntity getmCityEntity() {
        if (mCityEntity != null) {
            return mCityEntity;
        }
        mCityEntity = PreferencesUtil.getObject(LOCATION_KEY, LocationCityEntity.class);
        if (mCityEntity == null) {
            mCityEntity = new LocationCityEntity();
        }
        Log.e("User", mCityEntity.toString());
        return mCityEntity;
    }

    /**
     * Updates both the in-memory copy and the stored copy, so later getmCityEntity calls return
     * this object.
     */
    public void setmCityEntity(LocationCityEntity mCityEntity) {
        this.mCityEntity = mCityEntity;
        PreferencesUtil.saveObject(LOCATION_KEY, mCityEntity);
    }

    public static final String USER_KEY = "USER_KEY";
    private UserEntity user;

    /**
     * Lazily loaded like the location. A missing stored user yields an empty UserEntity that is
     * cached but not persisted until saveUser.
     */
    public UserEntity getUser() {
        if (user != null) {
            return user;
        }
        user = PreferencesUtil.getObject(USER_KEY, UserEntity.class);
        if (user == null) {
            user = new UserEntity();
        }
        return user;
    }

    public void saveUser(UserEntity userEntity) {
        this.user = userEntity;
        PreferencesUtil.saveObject(USER_KEY, userEntity);
    }

    private Map<Integer, UserTypeEntity> userTypeEntityList; // 所有用户类型

    /**
     * 获得所有用户类型
     */
    public Map<Integer, UserTypeEntity> getUserTypeEntityList() {
        // The built-in table of five types, keyed 2 to 6, is built when the map is null or empty.
        // A non-empty map set through setUserTypeEntityList replaces it.
        if (userTypeEntityList == null || userTypeEntityList.size() == 0) {
            userTypeEntityList = new HashMap<Integer, UserTypeEntity>();
            userTypeEntityList.put(6, new UserTypeEntity("普通消费者", 6));
            userTypeEntityList.put(5, new UserTypeEntity("安装师傅", 5));
            userTypeEntityList.put(4, new UserTypeEntity("分销员", 4));
            userTypeEntityList.put(3, new UserTypeEntity("安全顾问", 3));
            userTypeEntityList.put(2, new UserTypeEntity("经销商", 2));
        }
        return userTypeEntityList;
    }

    public String getUserTypeName(int value) {
        // value must be a key in the map, otherwise get returns null and getName throws.
        return getUserTypeEntityList().get(value).getName();
    }

    /**
     * 设置所有用户类型
     *
     * @param userTypes
     */
    public void setUserTypeEntityList(List<UserTypeEntity> userTypes) {
        // Null or empty input leaves the current map (or the defaults) untouched.
        if (userTypes == null || userTypes.size() == 0) {
            return;
        }
        int size = userTypes.size();
        if (userTypeEntityList == null) {
            userTypeEntityList = new HashMap<Integer, UserTypeEntity>();
        }
        // Replaces the map rather than merging into it. If two entries share a value, the later
        // one in the list wins.
        userTypeEntityList.clear();
        for (int i = 0; i < size; i++) {
            UserTypeEntity type = userTypes.get(i);
            userTypeEntityList.put(type.getValue(), type);
        }
    }

    public String getEid() {
        UserEntity userEntity = getUser();
        List<UserEntity.EscOrgList> escOrgLists = userEntity.getEscOrgList();
        // With no org list, the user's own eid is returned. Otherwise the entry at selectEidIndex
        // decides.
        if (escOrgLists == null || escOrgLists.size() == 0) {
            return userEntity.getEid();
        }
        return escOrgLists.get(selectEidIndex).getEid();
    }

    /**
     * 获取分组名称
     */
    public String getEidName() {
        UserEntity userEntity = getUser();
        List<UserEntity.EscOrgList> escOrgLists = userEntity.getEscOrgList();
        // The fallback returns the user's eid value, as getEid does.
        if (escOrgLists == null || escOrgLists.size() == 0) {
            return userEntity.getEid();
        }
        return escOrgLists.get(selectEidIndex).getName();
    }

    /**
     * 设置选中的eid
     */
    public void setSelectEidIndex(int selectEidIndex) {
        this.selectEidIndex = selectEidIndex;
    }

    public UserEntity.EscOrgList getCurrentEscOrg() {
        return null;
    }

    /**
     * The full region tree. It is set by saveAreaCityList, or loaded lazily from CITY_LIST_KEY by
     * getAreaCityList and getProvinceList.
     */
    private List<AreaCityListEntity> areaCityListEntityList; // 选择城市的所有数据

    public List<AreaCityListEntity> getAreaCityList() {
        // Only a non-empty cached list skips the preferences read.
        if (areaCityListEntityList != null && areaCityListEntityList.size() > 0) {
            return areaCityListEntityList;
        }
        AreaCityListParentEvent areaCityListParentEvent = PreferencesUtil.getObject(CITY_LIST_KEY, AreaCityListParentEvent.class);
        // With nothing stored at all, the result is null and no event is posted.
        if (areaCityListParentEvent == null) {
            return null;
        }
        areaCityListEntityList = areaCityListParentEvent.getMlist();
        // Stored but empty: posts a RequestCityListEvent through RxBusHelper and still returns the
        // null or empty list.
        if (areaCityListEntityList == null || areaCityListEntityList.size() == 0) {
            RxBusHelper.post(new RequestCityListEvent());
        }
        return areaCityListEntityList;
    }

    public List<AreaCityListEntity> getDredgeAreaCityList() {
        return dredgeAreaCityListEntityList;
    }

    /**
     * Saves the tree wrapped in AreaCityListParentEvent, then rebuilds the flattened lists.
     * allCityList is cleared first because the rebuild appends to it, while it replaces the other
     * two lists.
     */
    public void saveAreaCityList(List<AreaCityListEntity> areaCityListEntityList) {
        this.areaCityListEntityList = areaCityListEntityList;
        AreaCityListParentEvent areaCityListParentEvent = new AreaCityListParentEvent(areaCityListEntityList);
        PreferencesUtil.saveObject(CITY_LIST_KEY, areaCityListParentEvent);
        allCityList.clear();
        initCityAndAreaListData();
    }

    //保存开通了服务的城市
    public void saveDredgeAreaCityList(List<AreaCityListEntity> areaCityListEntityList) {
        this.dredgeAreaCityListEntityList = areaCityListEntityList;
        // Clearing the old lists empties any copies callers already hold;
        // initDredgeCityAndAreaListData then assigns new ones. All three are rebuilt from the new
        // tree.
        dredgeProvinceCorrespondingCityList.clear();
        dredgeAreaList.clear();
        dredgeAllCityList.clear();
        initDredgeCityAndAreaListData();
    }

    public List<AreaCityListEntity> getProvinceList() {
        // Unlike getAreaCityList, this always rereads preferences and overwrites the cached tree.
        // It returns null when the stored list is missing or empty, posts no event and does not
        // rebuild the flattened lists.
        AreaCityListParentEvent areaCityListParentEvent = PreferencesUtil.getObject(CITY_LIST_KEY, AreaCityListParentEvent.class);
        if (areaCityListParentEvent == null || areaCityListParentEvent.getMlist() == null || areaCityListParentEvent.getMlist().size() == 0) {
            return null;
        }
        areaCityListEntityList = areaCityListParentEvent.getMlist();
        return areaCityListEntityList;
    }

    public ArrayList<AreaCityListEntity.ChildrenBeanX> getAllCityList() {
        return allCityList;
    }

    public ArrayList<AreaCityListEntity.ChildrenBeanX> getDredgeAllCityList() {
        return dredgeAllCityList;
    }

    public ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX>> getProvinceCorrespondingCityList() {
        return provinceCorrespondingCityList;
    }

    // 退出登录
    public void loginout() {
        // Only the group index is reset. The cached user, location, types and region data are
        // kept.
        setSelectEidIndex(0);
    }

}
