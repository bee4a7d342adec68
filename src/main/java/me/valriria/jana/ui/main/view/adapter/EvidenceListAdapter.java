/*
 * RecyclerView adapter, built on BaseQuickAdapter, that binds each EvidenceBean to a row of the
 * item_evidence_list layout. Photos load through GlideHelper with the add_img placeholder.
 */
package me.valriria.jana.ui.main.view.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.bean.Evidence;
import me.valriria.jana.bean.EvidenceBean;
import me.valriria.jana.utils.glide.GlideHelper;

/**
 * One evidence group per row: its time and description, and up to three of its photos.
 */
public class EvidenceListAdapter extends BaseQuickAdapter<EvidenceBean, BaseViewHolder> {

    private static final int[] PHOTO_IDS = {R.id.iv_evidence_1, R.id.iv_evidence_2, R.id.iv_evidence_3};

    private Activity activity;

    public EvidenceListAdapter(Activity activity) {
        super(R.layout.item_evidence_list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvidenceBean item) {
        List<Evidence> evidences = item.getEvidences();
        // Rows are recycled, so the texts are cleared for an empty group; otherwise the row would
        // keep a previous group's time and description.
        if (evidences.isEmpty()) {
            helper.setText(R.id.tv_evidence_time, "");
            helper.setText(R.id.tv_evidence_des, "");
        } else {
            helper.setText(R.id.tv_evidence_time, evidences.get(0).getUpdateTime());
            helper.setText(R.id.tv_evidence_des, evidences.get(0).getDes());
        }
        // Slot i is shown only when a photo exists at index i. Two evidences show slots 0 and 1
        // and hide slot 2; five show only the first three.
        for (int i = 0; i < PHOTO_IDS.length; i++) {
            helper.setVisible(PHOTO_IDS[i], i < evidences.size());
            if (i < evidences.size()) {
                GlideHelper.into(activity, evidences.get(i).getPhoto(), (ImageView) helper.getView(PHOTO_IDS[i]), R.mipmap.add_img);
            }
        }
    }
}
