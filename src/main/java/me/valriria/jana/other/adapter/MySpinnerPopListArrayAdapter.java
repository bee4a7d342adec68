/*
 * Fills a popup list with MonthEntity names, colours the row at the preset selected index
 * differently, and reports row clicks by index to an optional listener. getView reuses convertView
 * with a ViewHolder kept in its tag, so findViewById runs only when a row is first inflated.
 */
package me.valriria.jana.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.bean.MonthEntity;

public class MySpinnerPopListArrayAdapter extends ArrayAdapter<MonthEntity> {
    private int listitemResourceid;
    private OnMyItemClickListener onMyItemClickListener;
    /**
     * Index drawn in the selected colour; it is fixed at construction, and nothing here changes it
     * later.
     */
    private int selecteIndex;
    private Context mcontext;
    public MySpinnerPopListArrayAdapter(Context context, int resource, List<MonthEntity> objects,int selectIndex) {
        super(context, resource, objects);
        listitemResourceid=resource;
        mcontext=context;
        this.selecteIndex=selectIndex;
    }
    @Override
    public View getView(final int index, View convertView, ViewGroup parent) {
        MonthEntity item = getItem(index);
        ViewHolder viewHolder =null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(listitemResourceid, parent,false);
            viewHolder=new ViewHolder();
            viewHolder.listitemText = convertView.findViewById(R.id.listitemText);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }
        viewHolder.listitemText.setText(item.getName());
        // A new listener is set on each bind so that the captured final index belongs to the item
        // now shown, not to the row's earlier use.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks are ignored while no listener has been set, or if the listener set is
                // null.
                if(onMyItemClickListener!=null) onMyItemClickListener.OnMyItemClick(index);
            }
        });
        // Both colours are set explicitly so that a reused row loses the selected colour of its
        // former index.
        if(selecteIndex==index){
            viewHolder.listitemText.setTextColor(this.getContext().getResources().getColor(R.color.spinnerpop_selected_text_color));
        }else{
            viewHolder.listitemText.setTextColor(this.getContext().getResources().getColor(R.color.spinnerpop_normal_text_color));
        }
        return convertView;
    }

    public void setOnMyItemClickListener(
            OnMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }

    static class ViewHolder{
        TextView listitemText;
    }
    public interface OnMyItemClickListener{
        public void OnMyItemClick(int index);
    }
}
