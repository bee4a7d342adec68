/*
 * Holds one instance of each model implementation used by the screens, each exposed through its
 * contract's Model interface. The constructor builds every model and assigns each field once; no
 * other code writes them, so each getter returns the same object for the life of the factory.
 * getInstance lazily creates one shared factory, which makes those model objects shared by every
 * caller that goes through it. The constructor is public, so constructing a factory directly gives
 * a separate set of models that is not shared.
 */
package me.valriria.jana.base.mvp;

import me.valriria.jana.ui.login.contract.ContactAddressContract;
import me.valriria.jana.ui.login.contract.VerifyCodeLoginContact;
import me.valriria.jana.ui.login.contract.WelcomeContact;
import me.valriria.jana.ui.login.model.ContactAddressModel;
import me.valriria.jana.ui.login.model.VerifyCodeLoginModel;
import me.valriria.jana.ui.login.model.WelcomeModel;
import me.valriria.jana.ui.main.contract.CMainContract;
import me.valriria.jana.ui.main.contract.CSocializeContract;
import me.valriria.jana.ui.main.contract.FragmentEvidenceContract;
import me.valriria.jana.ui.main.contract.FragmentRestaurantContract;
import me.valriria.jana.ui.main.model.FragmentEvidenceModel;
import me.valriria.jana.ui.main.model.FragmentRestaurantModel;
import me.valriria.jana.ui.main.model.IMainModel;
import me.valriria.jana.ui.main.model.ISocializeModel;
import me.valriria.jana.ui.manage_company.contract.CompanyEditorActivityContract;
import me.valriria.jana.ui.manage_company.contract.CompanySearchContract;
import me.valriria.jana.ui.manage_company.model.AddCompanyActivityModel;
import me.valriria.jana.ui.manage_company.model.CompanySearchModel;
import me.valriria.jana.ui.manage_cooker.contract.CookerEditorContract;
import me.valriria.jana.ui.manage_cooker.contract.CookerSearchContract;
import me.valriria.jana.ui.manage_cooker.contract.CookerUpdateContract;
import me.valriria.jana.ui.manage_cooker.model.CookerAddModel;
import me.valriria.jana.ui.manage_cooker.model.CookerSearchModel;
import me.valriria.jana.ui.manage_cooker.model.CookerUpdateModel;
import me.valriria.jana.ui.manage_evidence.contract.CEditingEvidenceContract;
import me.valriria.jana.ui.manage_evidence.contract.ViewEvidenceContract;
import me.valriria.jana.ui.manage_evidence.model.IEditingEvidenceModel;
import me.valriria.jana.ui.manage_evidence.model.ViewEvidenceModel;
import me.valriria.jana.ui.manage_menu.contract.CAddMenuContract;
import me.valriria.jana.ui.manage_menu.contract.FragmentMenuModifyContract;
import me.valriria.jana.ui.manage_menu.model.FragmentMenuModifyModel;
import me.valriria.jana.ui.manage_menu.model.IAddMenuModel;
import me.valriria.jana.ui.manage_shop.contract.ShopEditorActivityContract;
import me.valriria.jana.ui.manage_shop.contract.ShopSearchContract;
import me.valriria.jana.ui.manage_shop.model.AddShopActivityModel;
import me.valriria.jana.ui.manage_shop.model.ShopSearchModel;
import me.valriria.jana.ui.manage_user.contract.UserEditorContract;
import me.valriria.jana.ui.manage_user.contract.UserOrderDetailsContract;
import me.valriria.jana.ui.manage_user.contract.UserOrderSearchContract;
import me.valriria.jana.ui.manage_user.contract.UserSearchContract;
import me.valriria.jana.ui.manage_user.contract.UserUpdateContract;
import me.valriria.jana.ui.manage_user.model.UserAddModel;
import me.valriria.jana.ui.manage_user.model.UserOrderDetailsModel;
import me.valriria.jana.ui.manage_user.model.UserOrderSearchModel;
import me.valriria.jana.ui.manage_user.model.UserSearchModel;
import me.valriria.jana.ui.manage_user.model.UserUpdateModel;
import me.valriria.jana.ui.other.contract.EatFreeActivityContract;
import me.valriria.jana.ui.other.model.EatFreeActivityModel;
import me.valriria.jana.ui.settings.contract.AddRoleContract;
import me.valriria.jana.ui.settings.model.AddRoleModel;

/**
 *      @Description 实例化module类,这里的都是Model层接口
 *     ！！！！注意全局
 */
public class ModelFactory {

    /**
     * Fields are typed by each contract's Model interface while the constructor picks the
     * implementation, so changing an implementation only changes its constructor line.
     */
    private UserUpdateContract.Model userUpdateModel = null;
    private UserSearchContract.Model userSearchModel = null;
    private CompanySearchContract.Model companySearchModel = null;
    private ShopSearchContract.Model shopSearchModel = null;
    /**
     * Holds a UserAddModel behind UserEditorContract; getAddUsercontractModel returns it.
     */
    private UserEditorContract.Model addUserContractModel = null;

    private UserOrderSearchContract.Model userOrderSearchModel = null;
    private UserOrderDetailsContract.Model userOrderDetail = null;
    private CookerEditorContract.Model addchefcontractModel = null;

//联系方式布局
    private ContactAddressContract.Model contactAddressContractModel = null;
    //主页
    private CMainContract.Model cmainContractModel = null;
    private CAddMenuContract.Model caddmenuContractModel = null;
    //社交布局
    private CSocializeContract.Model csocializeContractModel;
    //查看证据
    private ViewEvidenceContract.Model viewEvidenceContractModel;
    private CEditingEvidenceContract.Model editingEvidenceContractModel = null;
    /**
     * Fields without an explicit initializer are null only until the constructor assigns them,
     * like the ones above.
     */
    private AddRoleContract.Model addroleContractModel;
private FragmentMenuModifyContract.Model fragmentMenuModifyModel;
    private CookerSearchContract.Model cookerSearchModel;
    private CookerUpdateContract.Model cookerUpdateModel;
    private FragmentRestaurantContract.Model fragmentRestaurantModel;
    private FragmentEvidenceContract.Model fragmentEvidenceModel;
    private WelcomeContact.Model welcomeModel;
    private VerifyCodeLoginContact.Model verifyCodeLoginModel;
    private EatFreeActivityContract.Model eatFreeActivityModel;
    /**
     * The add-company model behind CompanyEditorActivityContract; the shop field below likewise
     * holds the add-shop model.
     */
    private CompanyEditorActivityContract.Model addCompanyActivityModel;
    private ShopEditorActivityContract.Model addShopActivityModel;

    /**
     * 初始化实先内部model
     */
    public ModelFactory() {
        //用户管理
        userUpdateModel = new UserUpdateModel();//用户修改
        // Every model is built with a no-argument constructor and none receives another, so the
        // order of these assignments does not matter to the code shown.
        userSearchModel = new UserSearchModel();//用户查询
        //企业管理
        companySearchModel = new CompanySearchModel();//企业查询
        //店铺管理
        shopSearchModel = new ShopSearchModel();//店铺查询
        //添加用户
        addUserContractModel = new UserAddModel();
        //用户订单查询
        userOrderSearchModel = new UserOrderSearchModel();
        //查询订单详情
        userOrderDetail = new UserOrderDetailsModel();
        //申请成为厨师
        addchefcontractModel = new CookerAddModel();
        //联系方式布局
        contactAddressContractModel = new ContactAddressModel();
        //主页————发现
        cmainContractModel = new IMainModel();
        // IMainModel, IAddMenuModel, ISocializeModel and IEditingEvidenceModel are concrete
        // classes, as they are created with new; the fields hold them through the CMain, CAddMenu,
        // CSocialize and CEditingEvidence contracts.
        caddmenuContractModel =new IAddMenuModel();
        csocializeContractModel=new ISocializeModel();
        viewEvidenceContractModel=new ViewEvidenceModel();
        editingEvidenceContractModel=new IEditingEvidenceModel();
        addroleContractModel=new AddRoleModel();
        //菜单修改
        fragmentMenuModifyModel=new FragmentMenuModifyModel();

        //厨师管理

        cookerSearchModel=new CookerSearchModel();

        cookerUpdateModel=new CookerUpdateModel();

        //主页——餐厅
        fragmentRestaurantModel=new FragmentRestaurantModel();
        //主页——————证据
        fragmentEvidenceModel=new FragmentEvidenceModel();
        //欢迎页
        welcomeModel=new WelcomeModel();
        //验证码登陆
        verifyCodeLoginModel=new VerifyCodeLoginModel();
        //0元领取
        eatFreeActivityModel=new EatFreeActivityModel();

        // An exception from any model constructor here propagates out of the factory constructor
        // and so out of getInstance.
        addCompanyActivityModel=new AddCompanyActivityModel();
        //添加店铺
        addShopActivityModel=new AddShopActivityModel();
    }

    /**
     * The shared instance, null until the first getInstance call finishes building a factory.
     */
    private static ModelFactory moduleFactory = null;


    /**
     * 单例模式初始化module实例：保证只有一个ModelFactory实例
     */
    public static ModelFactory getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each building a factory.
        if (moduleFactory == null) {
            synchronized (ModelFactory.class) {
                if (moduleFactory == null) {
                    // The field is set only after the constructor returns, so if a model
                    // constructor throws, moduleFactory stays null and the next call tries again.
                    moduleFactory = new ModelFactory();
                }
            }
        }
        return moduleFactory;
    }

    /**
     * 添加用户
     * @return
     */
    public UserEditorContract.Model getAddUsercontractModel() {
        // Returns the same UserAddModel on every call, shared with any other user of this factory.
        return addUserContractModel;

    }

    /**
     * 用户查询
     *
     * @return
     */

    public UserSearchContract.Model getUserSearchModel() {
        return userSearchModel;
    }

    /**
     * 查询所有商户信息
     *
     * @return
     */
    public CompanySearchContract.Model getCompanySearchModel() {
        return companySearchModel;
    }

    /**
     * 获取所有店铺
     * @return
     */
    public ShopSearchContract.Model getShopSearchModel() {
        return shopSearchModel;
    }

    /**
     * 用户订单查询
     *
     * @return
     */
    public UserOrderSearchContract.Model getUserOrderSearchModel() {
        return userOrderSearchModel;
    }

    /**
     * 用户订单详情查询
     */

    public UserOrderDetailsContract.Model getUserOrderDetail() {
        return userOrderDetail;
    }

    /**
     * 更新用户信息
     *
     * @return
     */
    public UserUpdateContract.Model getUserUpdateModel() {
        return userUpdateModel;
    }

    /**
     * 申请成为厨师
     *
     * @return
     */
    public CookerEditorContract.Model getApplyForFacilitatorModel() {
        // Returns the CookerAddModel; both this getter's name and the field's name differ from the
        // contract name CookerEditorContract.
        return addchefcontractModel;
    }

    /**
     * 联系方式
     * @return
     */

    public ContactAddressContract.Model getContactAddressContract() {
            // The name ends in Contract, but like the other getters it returns the stored Model,
            // here a ContactAddressModel.
            return contactAddressContractModel;
    }

    /**
     * 主页——发现
     * @return
     */
    public CMainContract.Model getCMainContract() {
        return cmainContractModel;
    }

    /**
     * 添加菜名
     * @return
     */
    public CAddMenuContract.Model getCAddMenuContract() {
        return caddmenuContractModel;
    }

    /**
     * Returns the ISocializeModel built in the constructor.
     */
    public CSocializeContract.Model getCSocializeContract() {
        return csocializeContractModel;
    }

    /**
     * 查询证据
     * @return
     */
    public ViewEvidenceContract.Model getViewEvidenceContract() {
        return viewEvidenceContractModel;
    }

    /**
     * 编辑证据
     * @return
     */
    public CEditingEvidenceContract.Model getEditingEvidenceContract() {
        return editingEvidenceContractModel;
    }

    /**
     * 添加角色
     * @return
     */
    public AddRoleContract.Model getAddRoleContract() {
        return addroleContractModel;
    }

    /**
     * Returns the FragmentMenuModifyModel built in the constructor.
     */
    public FragmentMenuModifyContract.Model getFragmentMenuModifyContract() {
        return fragmentMenuModifyModel;
    }

    /**
     * 厨师查询
     * @return
     */

    public CookerSearchContract.Model getCookerSearchModel() {
        return cookerSearchModel;
    }

    /**
     * update厨师信息
     * @return
     */

    public CookerUpdateContract.Model getCookerUpdateModel() {
        return cookerUpdateModel;
    }

    /**
     * Returns the FragmentRestaurantModel built in the constructor.
     */
    public FragmentRestaurantContract.Model getFragmentRestaurantContractModel() {
        return fragmentRestaurantModel;
    }

    /**
     * Returns the FragmentEvidenceModel built in the constructor.
     */
    public FragmentEvidenceContract.Model getFragmentEvidenceModel() {
        return fragmentEvidenceModel;
    }

    /**
     * welcome页面
     * @return
     */
    public WelcomeContact.Model getWelcomeModel() {
        return welcomeModel;
    }


    /**
     * Unlike the other accessors, this one has no get prefix; it only returns the stored
     * VerifyCodeLoginModel and performs no login itself.
     */
    public VerifyCodeLoginContact.Model verifyCodeLogin() {
        return verifyCodeLoginModel;
    }

    /**
     * Returns the EatFreeActivityModel built in the constructor.
     */
    public EatFreeActivityContract.Model getEatFreeActivityModel() {
        return eatFreeActivityModel;
    }

    /**
     * 添加公司
     * @return
     */
    public CompanyEditorActivityContract.Model getAddCompanyActivityModel() {
        return addCompanyActivityModel;
    }

    /**
     * 添加门店
     * @return
     */
    public ShopEditorActivityContract.Model getAddShopActivityModel() {
        // Returns the AddShopActivityModel held through ShopEditorActivityContract.
        return addShopActivityModel;
    }
}
