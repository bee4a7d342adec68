/*
 * Shows a user's evidence grouped by month, with a spinner to choose which month to ask for.
 * initView builds the grids, lists and adapters, then setMonth reads the month options from the
 * asset file Month.txt and passes them to initEvents. initEvents fills the spinner and requests
 * the current month's evidence from the presenter. The presenter answers through getEvidenceShow,
 * and initEvidence then splits the items into this month, last month and earlier, and refreshes
 * the three list adapters. Picking another spinner entry repeats the request with that entry's id.
 */
package me.valriria.jana.ui.manage_evidence.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.base.constant.Constants;
import me.valriria.jana.bean.Evidence;
import me.valriria.jana.bean.MonthEntity;
import me.valriria.jana.bean.PhotoImgEntity;
import me.valriria.jana.other.adapter.ViewEvidenceAdapter;
import me.valriria.jana.other.adapter.ViewEvidenceOneAdapter;
import me.valriria.jana.other.adapter.ViewEvidenceThreeAdapter;
import me.valriria.jana.other.adapter.ViewEvidenceTwoAdapter;
import me.valriria.jana.other.interfaces.OnSpinnerClickListener;
import me.valriria.jana.other.interfaces.OnSpinnerItemClickListener;
import me.valriria.jana.ui.manage_evidence.contract.ViewEvidenceContract;
import me.valriria.jana.ui.manage_evidence.presenter.ViewEvidencePresenter;
import me.valriria.jana.utils.DensityUtil;
import me.valriria.jana.utils.recycleviewutils.GridSpacingItemDecoration;
import me.valriria.jana.utils.spinner.SpinnerViewPop;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewEvidenceActivity extends MvpBaseActivity<ViewEvidenceContract.Presenter> implements ViewEvidenceContract.View {


    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.rvOne)
    RecyclerView rvOne;
    @BindView(R.id.rvTwo)
    RecyclerView rvTwo;
    @BindView(R.id.rvThree)
    RecyclerView rvThree;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.rvThisMonth)
    RecyclerView rvThisMonth;
    @BindView(R.id.rvLastMonth)
    RecyclerView rvLastMonth;
    @BindView(R.id.rvLastMonths)
    RecyclerView rvLastMonths;


    /**
     * Looked up with findViewById in initView instead of being bound, so it is null until initView
     * runs.
     */
    private SpinnerViewPop spinnerView_pop;
    private ViewEvidenceOneAdapter viewEvidenceOneAdapter;
    private ViewEvidenceTwoAdapter viewEvidenceTwoAdapter;
    private ViewEvidenceThreeAdapter viewEvidenceThreeAdapter;
    private ViewEvidenceAdapter thisMonthAdapter;
    private ViewEvidenceAdapter lastMonthAdapter;
    private ViewEvidenceAdapter earlierAdapter;
    /**
     * Photo list given to the second and third grid adapters in initView; it is cleared on each
     * spinner pick.
     */
    private List<PhotoImgEntity> list = new ArrayList<>();
    /**
     * The three bucket lists are created once in initView and cleared and refilled on every
     * response, so each adapter receives the same list object each time.
     */
    private List<Evidence> thisMonthEvidences;
    private List<Evidence> lastMonthEvidences;
    private List<Evidence> earlierEvidences;
    /**
     * Month number compared in initEvidence; it is read once in initView and kept for the life of
     * the activity, whatever month the spinner shows.
     */
    private int currentMonth;
    private ArrayList<MonthEntity> monthEntityList = new ArrayList<>();

    /**
     * Opens this screen with no extras, so everything it shows comes from the asset file and the
     * presenter.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, ViewEvidenceActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_evidence;
    }

    @Override
    protected void initData() {

    }

    /**
     * The order matters: the bucket lists and adapters must exist before setMonth, because
     * setMonth sends the first request, and its response fills those lists and adapters.
     */
    @Override
    protected void initView() {

        thisMonthEvidences = new ArrayList<>();
        lastMonthEvidences = new ArrayList<>();
        earlierEvidences = new ArrayList<>();
        currentMonth = Constants.getMonth();
        spinnerView_pop = findViewById(R.id.spinnerView_pop1);
        spinnerView_pop.setHandedPopup(true);
        tvTitleName.setText("查看证据");
        // Each of the three photo grids has 3 columns with 6dp spacing converted to pixels; nested
        // scrolling and focus are turned off so the grid does not scroll on its own or take focus.
        rvOne.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvOne.setHasFixedSize(true);
        rvOne.setNestedScrollingEnabled(false);
        rvOne.setFocusable(false);
        rvOne.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(mContext, 6f), false));
        viewEvidenceOneAdapter = new ViewEvidenceOneAdapter(mContext);
        rvOne.setAdapter(viewEvidenceOneAdapter);

        rvTwo.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvTwo.setHasFixedSize(true);
        rvTwo.setNestedScrollingEnabled(false);
        rvTwo.setFocusable(false);
        rvTwo.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(mContext, 6f), false));
        viewEvidenceTwoAdapter = new ViewEvidenceTwoAdapter(mContext);
        rvTwo.setAdapter(viewEvidenceTwoAdapter);
        viewEvidenceTwoAdapter.updateList(list);

        rvThree.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvThree.setHasFixedSize(true);
        rvThree.setNestedScrollingEnabled(false);
        rvThree.setFocusable(false);
        rvThree.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(mContext, 6f), false));
        viewEvidenceThreeAdapter = new ViewEvidenceThreeAdapter(mContext);
        rvThree.setAdapter(viewEvidenceThreeAdapter);
        viewEvidenceThreeAdapter.updateList(list);

        // Each of the three month sections is a vertical list with its own adapter instance;
        // rvLastMonths holds the "earlier" bucket.
        rvThisMonth.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        thisMonthAdapter = new ViewEvidenceAdapter(mContext);
        rvThisMonth.setAdapter(thisMonthAdapter);
        rvLastMonth.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lastMonthAdapter = new ViewEvidenceAdapter(mContext);
        rvLastMonth.setAdapter(lastMonthAdapter);
        rvLastMonths.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        earlierAdapter = new ViewEvidenceAdapter(mContext);
        rvLastMonths.setAdapter(earlierAdapter);
        // Runs last so the month options and the first request start only after every view and
        // adapter is ready.
        setMonth();

    }

    //添加数据
    private void initEvents(ArrayList<MonthEntity> monthEntityLists) {
        // monthEntityLists is the parsed list from Month.txt; spinner positions used in the item
        // listener below index into it.
        spinnerView_pop.setData(monthEntityLists);
        // This local shadows the field currentMonth. The value read here sets the spinner index
        // and the month requested, but it does not change how initEvidence groups items.
        int currentMonth = Constants.getMonth();
        // The month number is used here as a spinner index, so this relies on the entries in
        // Month.txt being ordered so that this index lands on the current month.
        spinnerView_pop.setSelectedIndexAndText(currentMonth);
        mPresenter.getEvidenceShow(String.valueOf(currentMonth));
        spinnerView_pop.setOnSpinnerClickListener(new OnSpinnerClickListener() {
            @Override
            public void OnFinished() {
                spinnerView_pop.PopupListDialog();
            }
        });
        spinnerView_pop.setOnSpinnerItemClickListener(new OnSpinnerItemClickListener() {
            @Override
            public void OnFinished(int position) {
                // Clears the photo list before asking for the chosen month, so entries from the
                // previous month are not kept.
                list.clear();
                // The request uses the entry's id string from Month.txt, while the first request
                // in this method used the month number as a string.
                mPresenter.getEvidenceShow(monthEntityLists.get(position).getId());
            }
        });
    }


    @OnClick({R.id.rl_back, R.id.spinnerView_pop1})
    public void onViewClicked(View view) {
        // The spinner case does nothing; its popup is opened by the spinner's own click listener
        // set in initEvents.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.spinnerView_pop1:
                break;
        }
    }


    private void setMonth() {
        try {
            // If reading or parsing fails, the exception is thrown before initEvents is reached,
            // so the spinner stays empty and no request is sent.
            monthEntityList = parseJsonArray("Month.txt");
            initEvents(monthEntityList);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Expects a JSON object with a "Month" array whose elements each have string fields "name" and
     * "id"; a missing key makes the org.json getters throw, which ends the parse.
     */
    private ArrayList<MonthEntity> parseJsonArray(String fileName) throws Exception {
        ArrayList<MonthEntity> monthEntities = new ArrayList<>();
        String json = getStringFromAssert(this, fileName);
        // An empty string is what getStringFromAssert returns after a read failure, so that case
        // returns null instead of parsing.
        if (json.equals(""))
            return null;
        JSONObject object = new JSONObject(json);
        JSONArray month = object.getJSONArray("Month");
        for (int i = 0; i < month.length(); i++) {
            MonthEntity monthEntity = new MonthEntity();
            JSONObject monthObject = month.getJSONObject(i);
            monthEntity.setName(monthObject.getString("name"));
            monthEntity.setId(monthObject.getString("id"));
            // Every entry starts unselected.
            monthEntity.setSelectedState(false);
            monthEntities.add(monthEntity);
        }
        return monthEntities;
    }

    /**
     * Reads a whole asset file as UTF-8 text. On any failure it shows a toast and returns an empty
     * string, because result is only assigned after the full read succeeds.
     */
    public String getStringFromAssert(Context context, String fileName) {
        String result = "";
        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            ByteArrayOutputStream bis = new ByteArrayOutputStream();
            int ch;
            // Copies one byte at a time into memory until read returns -1 at end of stream.
            while ((ch = is.read()) != -1) {
                bis.write(ch);
            }
            byte[] data = bis.toByteArray();
            bis.close();
            is.close();
            result = new String(data, "UTF-8");
        } catch (Exception e) {
            Toast.makeText(context, "对不起，没有找到指定文件！", Toast.LENGTH_SHORT)
                    .show();
        }
        return result;
    }

    @Override
    protected ViewEvidenceContract.Presenter getPresenter() {
        return new ViewEvidencePresenter();
    }


    /**
     * Callback from the presenter with one month's evidence; it replaces all three sections.
     */
    @Override
    public void getEvidenceShow(List<Evidence> evidencesList) {
        initEvidence(evidencesList);
    }

    private void initEvidence(List<Evidence> evidencesList) {
        // Clearing first keeps one response from adding to the items of the previous one.
        thisMonthEvidences.clear();
        lastMonthEvidences.clear();
        earlierEvidences.clear();
        for (int i = 0; i < evidencesList.size(); i++) {
            // Takes the characters at indices 5 and 6 of the update time as the month, so a string
            // whose sixth and seventh characters are "03" gives 3; the string must be at least 7
            // characters long and those two characters must be digits.
            String monthString = evidencesList.get(i).getUpdateTime().substring(5,7);
            int month = Integer.parseInt(monthString);
            if (currentMonth == 1) {
                // In January the previous month is December
                if (currentMonth == month) {
                    thisMonthEvidences.add(evidencesList.get(i));
                } else  if (month == 12) {
                    lastMonthEvidences.add(evidencesList.get(i));
                }else {
                    earlierEvidences.add(evidencesList.get(i));
                }


            } else {
                // Example with currentMonth 5: month 5 goes to this month, month 4 to last month,
                // and months 3 or 6 go to earlier, so months after the current one also count as
                // earlier.
                if (currentMonth == month) {
                    thisMonthEvidences.add(evidencesList.get(i));
                } else if (currentMonth == month+1) {
                    lastMonthEvidences.add(evidencesList.get(i));
                } else {
                    earlierEvidences.add(evidencesList.get(i));
                }
            }

        }
        Log.i("FJKLDJFKLSDKFLNDF", "DSFLKDSJFK1:" + thisMonthEvidences);
        Log.i("FJKLDJFKLSDKFLNDF", "DSFLKDSJFK2:" + lastMonthEvidences);
        Log.i("FJKLDJFKLSDKFLNDF", "DSFLKDSJFK3:" + earlierEvidences);
        // The adapters receive the reused field lists, which is why the lists are cleared at the
        // top instead of being replaced.
        thisMonthAdapter.updateList(thisMonthEvidences);
        lastMonthAdapter.updateList(lastMonthEvidences);
        earlierAdapter.updateList(earlierEvidences);
    }
}
