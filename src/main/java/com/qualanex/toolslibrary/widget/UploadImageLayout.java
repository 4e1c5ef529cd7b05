/*
 * Rebuilds a four-column grid from a list of image paths each time that list changes. Each image
 * gets its own item with a delete control, followed by one last cell for adding. Delete removes
 * the path from the list this view holds, rebuilds the grid, then tells the UploadManager. Add
 * only reports the click; the grid changes when addImages or setImageList is called. setImageList
 * keeps the caller's list object, so deletes also change that list.
 */
package com.qualanex.toolslibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.qualanex.toolslibrary.R;
import com.qualanex.toolslibrary.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待上传图片的九宫格: 每张图可删除, 末尾一格 "+" 用来添加; 增删交给 UploadManager
 */
public class UploadImageLayout extends GridLayout {

    private static final int TYPE_IMAGE = 0;

    private List<String> imageList = new ArrayList<>();
    private UploadManager uploadManager;

    public interface UploadManager {
        void onDelete(int type, int position);

        void onAdd(int type, int position);
    }

    public UploadImageLayout(Context context) {
        this(context, null);
    }

    public UploadImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        // Runs with the empty list, so a new grid already shows the single add cell.
        refresh();
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
        refresh();
    }

    public void setUploadManager(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    public void addImages(List<String> images) {
        imageList.addAll(images);
        refresh();
    }

    private void refresh() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Uses <= so the loop runs size + 1 times. For example, with 3 images, positions 0–2 are
        // images and position 3 is the add cell.
        for (int i = 0; i <= imageList.size(); i++) {
            final int position = i;
            View item = inflater.inflate(R.layout.upload_grid_list_item, this, false);
            ImageView imageIv = item.findViewById(R.id.upload_image_iv);
            View deleteTv = item.findViewById(R.id.upload_delete_tv);
            View addTv = item.findViewById(R.id.upload_add_tv);
            if (i < imageList.size()) {
                addTv.setVisibility(GONE);
                ImageUtils.loadImage(imageIv, imageList.get(i));
                deleteTv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The path is removed and the grid rebuilt before the manager is told, so
                        // the manager sees the shorter list. The reported position is the index
                        // before removal: deleting index 1 of [a, b, c] leaves [a, c] and reports
                        // 1.
                        imageList.remove(position);
                        refresh();
                        if (uploadManager != null) {
                            uploadManager.onDelete(TYPE_IMAGE, position);
                        }
                    }
                });
            } else {
                imageIv.setVisibility(GONE);
                deleteTv.setVisibility(GONE);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (uploadManager != null) {
                            // Here position equals the number of images when the grid was built.
                            uploadManager.onAdd(TYPE_IMAGE, position);
                        }
                    }
                });
            }
            addView(item);
        }
    }
}
