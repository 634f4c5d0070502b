/*
 * Binds each item to an item_grid cell by treating its content as a file path inside the app's
 * assets and decoding that file into the cell's image view.
 */
package com.obdario.vanosdq.vnaosdq.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdario.vanosdq.vnaosdq.entity.DataModel;

import dyulen.yud.sercc.R;

import java.io.IOException;
import java.io.InputStream;

/** 图片适配器：显示content所指的assets图片 */
public class GridAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public GridAdapter() {
        super(R.layout.item_grid);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        ImageView image = holder.getView(R.id.iv);
        // The asset is opened and decoded on every bind, on the calling thread, and
        // try-with-resources closes the stream.
        try (InputStream in = image.getContext().getAssets().open(item.content)) {
            image.setImageDrawable(Drawable.createFromStream(in, item.content));
        } catch (IOException e) {
            // Clearing the image stops a recycled cell from keeping the previous item's picture
            // when the asset cannot be opened or read.
            image.setImageDrawable(null);
        }
    }
}
