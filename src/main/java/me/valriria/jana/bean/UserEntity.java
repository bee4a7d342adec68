/*
 * Holds the signed-in user's profile and session data as a Serializable bean, with two nested
 * beans for organization entries and shop details. loginIn copies most fields from another
 * UserEntity into this instance, and loginOut clears the session fields. Both finish by passing
 * this object to saveUser on the instance from CacheModel.getInstance(), so the cache receives the
 * object after each login and logout. isLogin decides the session state only from authToken, which
 * is why loginOut resets it to "". Two timestamps let callers test whether locally held city lists
 * are older than thirty days, and ShopInfo can also travel through Android Parcels.
 */
package me.valriria.jana.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import me.valriria.jana.utils.cache.CacheModel;

/**
 * Fields initialized to "" read back as empty rather than null until a setter or loginIn
 * overwrites them; fields without an initializer start as null, and the int and long fields start
 * at 0.
 */
public class UserEntity implements Serializable {

	/**
	 * Keeping this constant lets users serialized earlier still deserialize after compatible
	 * changes to the class; changing it makes previously serialized instances fail to load with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 7485241532827665452L;
	private String uuid="";
	private String unionid="";
	private String status="";
	private String area="";
	/**
	 * isLogin treats any non-empty value as signed in; loginIn copies it from the source user and
	 * loginOut resets it to "".
	 */
	private String authToken="";
	private String created="";
	private String escOrgId="";
	private String escOrgName="";
	private String headThumb="";
	private String locationArea="";
	
	private String memberCard="";
	private String memberTime="";
	private String mobile="";
	private String modified="";
	private String money="";
	private String myInvite="";
	private String name="";
	private String nickname="";
	private String permission="";
	private String qrCode="";
	private String randomKey="";
	private String remark="";
	private String sex="";
	private String source="";
	private String synopsis="";
	private String tag="";
	private String totalMonetary="";
	private String totalSaleroom="";
	private String userId="";
	private String userSn="";
	private String vehicle="";
	/**
	 * As a primitive it starts at 0 in a new instance, one of the listed values; loginOut sets it
	 * to -1, which is none of them.
	 */
	private int identity;//0=司机/1=管理员/99=虚拟用户
	/**
	 * Starts as null, but loginOut writes "" here, so the two states differ for a caller checking
	 * null.
	 */
	private String id;
	private String wechat="";
	/**
	 * loginIn assigns the source user's list reference itself, so after login both objects share
	 * one list and a change through either is seen by both; it may also be null.
	 */
	private List<EscOrgList> escOrgList;
	private String flag;
	private String ponits;
	private String token;
	private String url;
	private String integral;//积分余额
	private String ability;
	private String address;
	private String auditRemark;//审核备注
	private String couponCount;//优惠券数量
	private String pid;
	private String profession;//从业简介
	private String serviceArea;//服务地区
	/**
	 * loginOut writes "1" here, while a new instance holds null until loginIn or the setter
	 * assigns it.
	 */
	private String checkShopInfo;//是否需要检查商铺信息0不需要1需要
	private String auditLogreMark;//是否需要检查提审备注信息0不需要1需要

	/**
	 * Compared with System.currentTimeMillis(), so it holds epoch milliseconds; the default 0
	 * makes isCityListCachePastDue report expired, and loginIn does not copy it, so the value
	 * survives a login.
	 */
	private long cityListCacheTime;
	private long dredgeCityListCacheTime;
	private String isManager;
	private String isIntegralShop;	//积分商城：1是积分商城,0否
	private String pName;//login返回username
	public String getpName() {
		return pName;
	}
	public String getIsManager() {
		// Falls back to "0" when the field is null or "", so a fresh instance or a source that
		// lacked the value reads the same as the "0" written by loginOut.
		return TextUtils.isEmpty(isManager)? "0":isManager;
	}
	
	public String getIsIntegralShop() {
		return isIntegralShop;
	}
	public void setIsIntegralShop(String isIntegralShop) {
		this.isIntegralShop = isIntegralShop;
	}
	public void setIsManager(String isManager) {
		this.isManager = isManager;
	}

	public void setpName(String pName) {
		this.pName = pName;
	}
	public String getAuditLogreMark() {
		return auditLogreMark;
	}
	public void setAuditLogreMark(String auditLogreMark) {
		this.auditLogreMark = auditLogreMark;
	}
	public String getCheckShopInfo() {
		return checkShopInfo;
	}
	public void setCheckShopInfo(String checkShopInfo) {
		this.checkShopInfo = checkShopInfo;
	}
	public ShopInfo getShopInfo() {
		return shopInfo;
	}
	public String getEid() {
		return eid;
	}
	public void setEid(String eid) {
		this.eid = eid;
	}
	public void setShopInfo(ShopInfo shopInfo) {
		this.shopInfo = shopInfo;
	}
	/**
	 * Declared after its accessors, which Java allows; loginIn replaces it with the source user's
	 * reference, while loginOut leaves it as is.
	 */
	private ShopInfo shopInfo;
	private String eid;//实体Id
	private String escOrgRegion;
	
	public void setEscOrgRegion(String escOrgRegion) {
		this.escOrgRegion = escOrgRegion;
	}
	
	public void setEscOrgId(String escOrgId) {
		this.escOrgId = escOrgId;
	}
	public void setEscOrgName(String escOrgName) {
		this.escOrgName = escOrgName;
	}
	
	/**
	 * 检查城市列表本地缓存是否过期
	 * @return
	 */
	public boolean isCityListCachePastDue(){
		// A zero timestamp means no time was ever recorded, so the list counts as expired without
		// any arithmetic.
		if(cityListCacheTime== 0){
			return true;
		}
		// Expired once more than 1000*60*60*24*30 = 2,592,000,000 ms (30 days) has passed. The L
		// suffix makes the product a long; as an int it would exceed 2,147,483,647. For example, a
		// timestamp 31 days old gives 2,678,400,000 > 2,592,000,000, so true. A timestamp later
		// than the current clock gives a negative difference and returns false.
		return (System.currentTimeMillis()-cityListCacheTime) > (1000L*60*60*24*30);
		
	}
	
	/**
	 * Same 30-day rule as isCityListCachePastDue, applied to its own timestamp, so the two lists
	 * expire independently.
	 */
	public boolean isDredgeCityListCachePastDue(){
		if(dredgeCityListCacheTime== 0){
			return true;
		}
		return (System.currentTimeMillis()-dredgeCityListCacheTime) > (1000L*60*60*24*30);
		
	}
	
	/**
	 * TextUtils.isEmpty accepts null, so both a null and an empty authToken count as logged out.
	 */
	public boolean isLogin(){
		return !TextUtils.isEmpty(getAuthToken());
	}
	
	/**
	 * Clears session identifiers and resets flags to their logged-out values: identity -1,
	 * isManager and isIntegralShop "0", checkShopInfo "1". Profile data such as mobile, name,
	 * nickname and the cache timestamps stay on the object.
	 */
	public  void loginOut(){
		authToken="";
		randomKey="";
		userId = "";
		identity = -1;
		isManager="0";
		isIntegralShop="0";
		id = "";
		flag = "";
		token = "";
		checkShopInfo = "1";
		pName = "";
		eid = "";
		// The cache's loginout runs first and saveUser second, so the last thing handed to the
		// cache is this already-cleared object.
		CacheModel.getInstance().loginout();
		CacheModel.getInstance().saveUser(this);
	}
	
	/**
	 * Sets mobile before calling loginOut, because loginOut keeps mobile and then saves the
	 * object, so the new number is part of what gets saved.
	 */
	public void newPhoneLoginOut(String phone){
		this.mobile=phone;
		loginOut();
	}
	/***
	 * 赋值deatail内容
	 * @param user
	 */
	public void  loginIn(UserEntity user){
		token = user.getToken();
		area = user.getArea();
		escOrgList = user.getEscOrgList();
		flag = user.getFlag();
		ponits=user.getPonits();
		url = user.getUrl();
		
		authToken = user.getAuthToken();
		created = user.getCreated();//用户注册时间
		ability = user.getAbility();//能力
		address = user.getAddress();//地址
		auditRemark = user.getAuditRemark();//审核备注
		couponCount = user.getCouponCount();//优惠券数量
		pid = user.getPid();
		profession = user.getProfession();//从业介绍
		serviceArea = user.getServiceArea();
		
		headThumb = user.getHeadThumb();//头像id号
		eid = user.getEid();
		id  = user.getId();
		identity = user.getIdentity();
		integral= user.getIntegral();//积分
		locationArea = user.getLocationArea();//所在地区
		memberCard = user.getMemberCard();
		memberTime = user.getMemberTime();
		modified = user.getModified();//用户最后修改时间
		
		mobile = user.getMobile();
		modified = user.getModified();
		money = user.getMoney();//平台虚拟金额
		myInvite = user.getMyInvite();//邀请码
		name = user.getName();
		nickname = user.getNickname();
		permission = user.getPermission();	//	权限
		unionid = user.getUnionid();
		qrCode = user.getQrCode();//二维码id号
		randomKey = user.getRandomKey();
		remark = user.getRemark();
		sex = user.getSex();
		
		source = user.getSource();
		synopsis = user.getSynopsis();
		tag = user.getTag();
		totalMonetary = user.getTotalMonetary();
		// Read through getIsManager, so an empty or null source value arrives here as "0" and this
		// field is never null after loginIn.
		isManager = user.getIsManager();
		isIntegralShop = user.getIsIntegralShop();
		totalSaleroom = user.getTotalSaleroom();
		userId = user.getUserId();
		userSn = user.getUserSn();
		vehicle = user.getVehicle();
		
		status =  user.getStatus();
		uuid = user.getUuid();
		wechat = user.getWechat();//微信号
		pName = user.getpName();
		checkShopInfo=user.getCheckShopInfo();
		shopInfo = user.getShopInfo();
		auditLogreMark = user.getAuditLogreMark();
		// Called after all assignments, so the cache receives the fully copied user.
		CacheModel.getInstance().saveUser(this);
	}
	
	/**
	 * Null or "" gives "", exactly "0" gives "男", and any other non-empty value, such as "1" or
	 * "2", gives "女".
	 */
	public String getSexStr(){
		String sex = getSex();
		
		if (TextUtils.isEmpty(sex)) {
			return "";
		}
		
		if (TextUtils.equals("0", sex)) {
			return "男";
		}else {
			return "女";
		}
		
	}

    public String getUnionid() {
		return unionid;
	}
	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}
    public long getCityListCacheTime() {
		return cityListCacheTime;
	}

	/**
	 * Storing System.currentTimeMillis() restarts the 30-day window checked by
	 * isCityListCachePastDue; storing 0 makes it report expired at once.
	 */
	public void setCityListCacheTime(long cityListCacheTime) {
		this.cityListCacheTime = cityListCacheTime;
	}
	public long getDredgeCityListCacheTime() {
		return dredgeCityListCacheTime;
	}

	/**
	 * Works like setCityListCacheTime, but for the window checked by isDredgeCityListCachePastDue.
	 */
	public void setDredgeCityListCacheTime(long dredgeCityListCacheTime) {
		this.dredgeCityListCacheTime = dredgeCityListCacheTime;
	}

    
	
	
	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getPonits() {
		return ponits;
	}

	public void setPonits(String ponits) {
		this.ponits = ponits;
	}

	public String getAbility() {
		return ability;
	}

	public void setAbility(String ability) {
		this.ability = ability;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAuditRemark() {
		return auditRemark;
	}

	public void setAuditRemark(String auditRemark) {
		this.auditRemark = auditRemark;
	}

	public String getCouponCount() {
		return couponCount;
	}

	public void setCouponCount(String couponCount) {
		this.couponCount = couponCount;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public String getServiceArea() {
		return serviceArea;
	}

	public void setServiceArea(String serviceArea) {
		this.serviceArea = serviceArea;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	


	public String getCreated() {
		return created;
	}

	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public void setCreated(String created) {
		this.created = created;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	
	public String getHeadThumb() {
		return headThumb;
	}

	public void setHeadThumb(String headThumb) {
		this.headThumb = headThumb;
	}

	

	public int getIdentity() {
		return identity;
	}

	public void setIdentity(int identity) {
		this.identity = identity;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getLocationArea() {
		return locationArea;
	}

	public void setLocationArea(String locationArea) {
		this.locationArea = locationArea;
	}

	
	

	public String getMemberCard() {
		return memberCard;
	}

	public void setMemberCard(String memberCard) {
		this.memberCard = memberCard;
	}

	public String getMemberTime() {
		return memberTime;
	}

	public void setMemberTime(String memberTime) {
		this.memberTime = memberTime;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	
	public String getModified() {
		return modified;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getMyInvite() {
		return myInvite;
	}

	public void setMyInvite(String myInvite) {
		this.myInvite = myInvite;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	
	
	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getRandomKey() {
		return randomKey;
	}

	public void setRandomKey(String randomKey) {
		this.randomKey = randomKey;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSynopsis() {
		return synopsis;
	}

	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	
	public String getTotalMonetary() {
		return totalMonetary;
	}

	public void setTotalMonetary(String totalMonetary) {
		this.totalMonetary = totalMonetary;
	}

	

	public String getTotalSaleroom() {
		return totalSaleroom;
	}

	public void setTotalSaleroom(String totalSaleroom) {
		this.totalSaleroom = totalSaleroom;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	
	public String getUserSn() {
		return userSn;
	}

	public void setUserSn(String userSn) {
		this.userSn = userSn;
	}

	
	public String getVehicle() {
		return vehicle;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setVehicle(String vehicle) {
		this.vehicle = vehicle;
	}

	public String getWechat() {
		return wechat;
	}

	public void setWechat(String wechat) {
		this.wechat = wechat;
	}

	

	

	public List<EscOrgList> getEscOrgList() {
		return escOrgList;
	}

	public void setEscOrgList(List<EscOrgList> escOrgList) {
		this.escOrgList = escOrgList;
	}
	
	/**
	 * Pairs an eid with a name and an isSelect flag that starts false. The class has no no-arg
	 * constructor, so every instance is created with at least an eid. The flag is not transient,
	 * so it is serialized along with the rest.
	 */
	public static class EscOrgList implements Serializable{
		
		public EscOrgList(String eid) {
			this.eid = eid;
		}
		
		public EscOrgList(String eid,String name) {
			this.eid = eid;
			this.name=name;
		}

		private static final long serialVersionUID = -4113673079545242040L;
		
		private boolean isSelect;
		private String eid;
		private String name;
		
		
		
		
		public boolean isSelect() {
			return isSelect;
		}
		public void setSelect(boolean isSelect) {
			this.isSelect = isSelect;
		}
		public String getEid() {
			return eid;
		}
		public void setEid(String eid) {
			this.eid = eid;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		
		
		
	}

	/**
	 * Shop details that serialize with the enclosing UserEntity and can also be written to an
	 * Android Parcel. Most fields are public as well as having accessors, while distributionFee
	 * can be reached only through its getter and setter.
	 */
	public static class ShopInfo implements Serializable,Parcelable{
		private static final long serialVersionUID = 6883533583076235410L;
		public String address  ;//	string	地址信息
		public String brandsJson  ;//	string	品牌json
		public String created  ;//	date	创建时间
		public String creator  ;//	string	创建人
		public String detail;
		public String escOrgId;
		public String goodsCount;
		public String id;
		public String imageSrc;
		public String isDeleted;
		public String isDistribution;
		private String distributionFee;
		public String isEnable;
		public String latRat;
		public String lngRat;
		public String logo;
		public String mainBusiness;
		public String memberId;
		public String modified;
		public String modifier;
		public String name;
		public String prepayRate;
		public String preview;
		public String region;
		public String type;
		public String volume;
		public String getAddress() {
			return address;
		}
		public void setAddress(String address) {
			this.address = address;
		}
		public String getBrandsJson() {
			return brandsJson;
		}
		public String getDistributionFee() {
			return distributionFee;
		}

		public void setDistributionFee(String distributionFee) {
			this.distributionFee = distributionFee;
		}

		public void setBrandsJson(String brandsJson) {
			this.brandsJson = brandsJson;
		}
		public String getCreated() {
			return created;
		}
		public void setCreated(String created) {
			this.created = created;
		}
		public String getCreator() {
			return creator;
		}
		public void setCreator(String creator) {
			this.creator = creator;
		}
		public String getDetail() {
			return detail;
		}
		public void setDetail(String detail) {
			this.detail = detail;
		}
		public String getEscOrgId() {
			return escOrgId;
		}
		public void setEscOrgId(String escOrgId) {
			this.escOrgId = escOrgId;
		}
		public String getGoodsCount() {
			return goodsCount;
		}
		public void setGoodsCount(String goodsCount) {
			this.goodsCount = goodsCount;
		}
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getImageSrc() {
			return imageSrc;
		}
		public void setImageSrc(String imageSrc) {
			this.imageSrc = imageSrc;
		}
		public String getIsDeleted() {
			return isDeleted;
		}
		public void setIsDeleted(String isDeleted) {
			this.isDeleted = isDeleted;
		}
		public String getIsDistribution() {
			return isDistribution;
		}
		public void setIsDistribution(String isDistribution) {
			this.isDistribution = isDistribution;
		}
		public String getIsEnable() {
			return isEnable;
		}
		public void setIsEnable(String isEnable) {
			this.isEnable = isEnable;
		}
		public String getLatRat() {
			return latRat;
		}
		public void setLatRat(String latRat) {
			this.latRat = latRat;
		}
		public String getLngRat() {
			return lngRat;
		}
		public void setLngRat(String lngRat) {
			this.lngRat = lngRat;
		}
		public String getLogo() {
			return logo;
		}
		public void setLogo(String logo) {
			this.logo = logo;
		}
		public String getMainBusiness() {
			return mainBusiness;
		}
		public void setMainBusiness(String mainBusiness) {
			this.mainBusiness = mainBusiness;
		}
		public String getMemberId() {
			return memberId;
		}
		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}
		public String getModified() {
			return modified;
		}
		public void setModified(String modified) {
			this.modified = modified;
		}
		public String getModifier() {
			return modifier;
		}
		public void setModifier(String modifier) {
			this.modifier = modifier;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getPrepayRate() {
			return prepayRate;
		}
		public void setPrepayRate(String prepayRate) {
			this.prepayRate = prepayRate;
		}
		public String getPreview() {
			return preview;
		}
		public void setPreview(String preview) {
			this.preview = preview;
		}
		public String getRegion() {
			return region;
		}
		public void setRegion(String region) {
			this.region = region;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		public String getVolume() {
			return volume;
		}
		public void setVolume(String volume) {
			this.volume = volume;
		}
		@Override
		public int describeContents() {
			// 0 declares that the parceled contents hold no file descriptors, which fits since
			// only strings are written.
			return 0;
		}
		/**
		 * Writes 26 strings in a fixed order. Parcel entries carry no names, so the Parcel
		 * constructor must read them in exactly this order; one mismatch shifts every later field.
		 * writeString accepts null, and a null comes back as null.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.address);
			dest.writeString(this.brandsJson);
			dest.writeString(this.created);
			dest.writeString(this.creator);
			dest.writeString(this.detail);
			dest.writeString(this.escOrgId);
			dest.writeString(this.goodsCount);
			dest.writeString(this.id);
			dest.writeString(this.imageSrc);
			dest.writeString(this.isDeleted);
			dest.writeString(this.isDistribution);
			dest.writeString(this.distributionFee);
			dest.writeString(this.isEnable);
			dest.writeString(this.latRat);
			dest.writeString(this.lngRat);
			dest.writeString(this.logo);
			dest.writeString(this.mainBusiness);
			dest.writeString(this.memberId);
			dest.writeString(this.modified);
			dest.writeString(this.modifier);
			dest.writeString(this.name);
			dest.writeString(this.prepayRate);
			dest.writeString(this.preview);
			dest.writeString(this.region);
			dest.writeString(this.type);
			dest.writeString(this.volume);
		}
		/**
		 * All fields start null; this is the constructor for building a ShopInfo directly rather
		 * than from a Parcel.
		 */
		public ShopInfo() {
		}
		/**
		 * Mirrors writeToParcel read for read. A new field must be written and read at the same
		 * position in both methods, or later fields receive the wrong values.
		 */
		protected ShopInfo(Parcel in) {
			this.address = in.readString();
			this.brandsJson = in.readString();
			this.created = in.readString();
			this.creator = in.readString();
			this.detail = in.readString();
			this.escOrgId = in.readString();
			this.goodsCount = in.readString();
			this.id = in.readString();
			this.imageSrc = in.readString();
			this.isDeleted = in.readString();
			this.isDistribution = in.readString();
			this.distributionFee = in.readString();
			this.isEnable = in.readString();
			this.latRat = in.readString();
			this.lngRat = in.readString();
			this.logo = in.readString();
			this.mainBusiness = in.readString();
			this.memberId = in.readString();
			this.modified = in.readString();
			this.modifier = in.readString();
			this.name = in.readString();
			this.prepayRate = in.readString();
			this.preview = in.readString();
			this.region = in.readString();
			this.type = in.readString();
			this.volume = in.readString();
		}
		/**
		 * Android reads this public static CREATOR field to rebuild ShopInfo objects:
		 * createFromParcel delegates to the Parcel constructor, and newArray allocates an array of
		 * the requested size with every slot null.
		 */
		public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
			@Override
			public ShopInfo createFromParcel(Parcel source) {
				return new ShopInfo(source);
			}

			@Override
			public ShopInfo[] newArray(int size) {
				return new ShopInfo[size];
			}
		};
	}
}
