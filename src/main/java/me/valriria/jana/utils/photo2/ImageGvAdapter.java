/*
 * Feeds a list of bitmaps into a grid where each cell shows a photo with a delete icon. The
 * adapter keeps the caller's list reference, so removals here change that list too. Deleting a
 * cell also refreshes the grid through the hosting CameraActivity's presenter and enables or greys
 * out its save button.
 */
package me.valriria.jana.utils.photo2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import me.valriria.jana.R;
import me.valriria.jana.ui.settings.view.CameraActivity;

public class ImageGvAdapter extends BaseAdapter
{
    private Context mContext;
    private ArrayList<Bitmap> bitmaps;

    public ImageGvAdapter(Context context, ArrayList<Bitmap> bitmaps)
    {
        mContext = context;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount()
    {
        return bitmaps.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Items and ids are not exposed; cells are built straight from bitmaps by position.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // A recycled cell gives back its holder from its tag, so the two ImageViews are looked up
        // only once per inflated view.
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gridview_item, null);
            holder.iv_photo = convertView.findViewById(R.id.iv_photo);
            holder.iv_delete = convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // 删除监听事件
        holder.iv_delete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 删除图片数据
                bitmaps.remove(position);
                ((CameraActivity) mContext).presenter.setGridView();
                notifyDataSetChanged();
                // Save is disabled and greyed once the last photo is removed, for example when
                // deleting the only bitmap leaves a size of 0.
                if (bitmaps.size() == 0)
                {
                    // 没有图片时禁用保存按钮
                    ((CameraActivity) mContext).tv_save.setEnabled(false);
                    ((CameraActivity) mContext).tv_save.setTextColor(Color.parseColor("#666666"));
                }
                else
                {
                    ((CameraActivity) mContext).tv_save.setEnabled(true);
                    ((CameraActivity) mContext).tv_save.setTextColor(Color.parseColor("#ffffff"));
                }

            }
        });
        holder.iv_photo.setImageBitmap(bitmaps.get(position));
        return convertView;
    }

    class ViewHolder
    {
        ImageView iv_photo;
        ImageView iv_delete;
    }
}
