/*
 * Adapter that gives one row to each entry of the images string array resource, and each row loads
 * its picture from the app's assets by that file name. The array is read once in the constructor,
 * and its length is the item count. Each bind reopens the asset stream and decodes the picture
 * again.
 */
package com.ralvovex.craash.Of.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvovex.craash.Of.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片 适配器
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureVH> {

    private String[] imgList;
    private Context context;

    public PictureAdapter(Context context) {
        imgList = context.getResources().getStringArray(R.array.images);
        this.context = context;//对context初始化
    }

    @Override
    public PictureVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.picture_item, parent, false);
        return new PictureVH(view);
    }

    @Override
    public void onBindViewHolder(PictureVH holder, int position) {//图片
        // try-with-resources closes the stream after decoding. If the asset cannot be opened, the
        // error is only printed and the row keeps whatever image it had before.
        try (InputStream in = context.getAssets().open(imgList[position])) {
            holder.imageView.setImageDrawable(Drawable.createFromStream(in, null));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return imgList.length;
    }

    public class PictureVH extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public PictureVH(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
