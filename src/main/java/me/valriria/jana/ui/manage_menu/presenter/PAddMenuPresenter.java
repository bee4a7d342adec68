/*
 * Turns the add-menu form fields into string maps and sends them through a Model obtained from
 * ModelFactory. Each success callback passes the parsed result straight to the CAddMenuContract
 * view. inster and update build nearly the same map, but inster adds caterType and update adds
 * uid. Integer results are forwarded without inspection, so the view decides what a value such as
 * 0 or 1 means.
 */
package me.valriria.jana.ui.manage_menu.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_menu.contract.CAddMenuContract;

public class PAddMenuPresenter extends IBasePresenter<CAddMenuContract.View> implements CAddMenuContract.Presenter {
    /**
     * Obtained once in the constructor and shared by all four requests until dispose.
     */
    private CAddMenuContract.Model addMenuModel;

    public PAddMenuPresenter() {
        addMenuModel = ModelFactory.getInstance().getCAddMenuContract();
    }


    @Override
    public void dispose() {
        // The null check keeps dispose from failing when the factory supplied no model.
        if (addMenuModel != null)
            addMenuModel.dispose();
    }

    @Override
    public void inster(String menuName,
                       String price,
                       String weekNo,
                       String weekIndex,
                       String cookerUid,
                       String cookerName,
                       String cookerNickName,
                       String photo,
                       String des, String menuTypeName, String menuId,
                       String phone, int headType, String caterType) {

        // Every argument becomes a string entry. headType is turned into text by concatenation, so
        // 2 becomes "2".
        Map map = new HashMap<String, String>();
        map.put("menuName", menuName);
        map.put("weekNo", weekNo);
        map.put("weekIndex", weekIndex);
        map.put("cookerUid", cookerUid);
        map.put("cookerName", cookerName);
        map.put("cookerNickName", cookerNickName);
        map.put("photo", photo);
        map.put("des", des);
        map.put("price", price);
        map.put("menuTypeName", menuTypeName);
        // The menuId parameter is sent under the key menuType, not menuId.
        map.put("menuType", menuId);
        map.put("phone", phone);
        map.put("headType", headType + "");
        // caterType is sent only on insert; update's map has no such key.
        map.put("caterType", caterType);
        // On success, the insert result reaches insertSuccess unchanged.
        addMenuModel.inster(map, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer data) {
                mView.insertSuccess(data);
            }
        });
    }

    @Override
    public void update(String menuName,
                       String price,
                       String weekNo,
                       String weekIndex,
                       String cookerUid,
                       String cookerName,
                       String cookerNickName,
                       String photo,
                       String des, String menuTypeName, String menuId,
                       String phone, String uid, int headType) {

        // Same keys as inster minus caterType, plus uid, which identifies the existing entry to
        // change.
        Map map = new HashMap<String, String>();
        map.put("menuName", menuName);
        map.put("weekNo", weekNo);
        map.put("weekIndex", weekIndex);
        map.put("cookerUid", cookerUid);
        map.put("cookerName", cookerName);
        map.put("cookerNickName", cookerNickName);
        map.put("photo", photo);
        map.put("des", des);
        map.put("price", price);
        map.put("menuTypeName", menuTypeName);
        // As in inster, menuId is sent under the key menuType.
        map.put("menuType", menuId);
        map.put("phone", phone);
        map.put("uid", uid);
        map.put("headType", headType + "");
        // On success, the update result reaches updateSuccess unchanged.
        addMenuModel.update(map, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer data) {
                mView.updateSuccess(data);
            }
        });
    }

    @Override
    public void loadByWeek(String weekNo, String cookerUid) {
        // Unlike FragmentMenuModifyPresenter, no caterType key is sent, so the query holds only
        // cookerUid and weekNo.
        Map<String, String> map = new HashMap<>();
        map.put("cookerUid", cookerUid);
        map.put("weekNo", weekNo);
        addMenuModel.loadByWeek(map, mView, new RetrofitRequestCallBack<List<EditMenuEntity>>() {
            @Override
            public void successRequest(List<EditMenuEntity> menus) {
                // The list goes to the view exactly as parsed.
                mView.loadByWeek(menus);
            }
        });
    }

    @Override
    public void delete(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put(" ", uid);
        addMenuModel.delete(map, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer data) {
                // The raw result goes to the view with no equals-1 check, so the view decides
                // whether the delete succeeded.
                mView.delete(data);
            }
        });
    }
}
