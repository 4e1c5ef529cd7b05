/*
 * Inflates an icon above a title into itself and reports each click to one listener as its stored
 * index. The selected flag and the four colour and image resource ids feed one refresh step, which
 * picks the pair for the current state. Each setter re-runs that step, so they may be called in
 * any order. A click does not change the selected flag here; the owner must call
 * setSelectedButton.
 */
package com.qualanex.toolslibrary.widget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualanex.toolslibrary.R;

/**
 * 底部导航的一个选项卡按钮: 图标 + 标题, 选中与未选中各有图标和颜色
 */
public class NativeTabButton extends LinearLayout {

    private ImageView iconIv;
    private TextView titleTv;
    /**
     * Stays 0 until setIndex is called; the click handler reads it at click time, so a later
     * setIndex takes effect without registering the listener again.
     */
    private int index;
    private int selectColor;
    private int unselectColor;
    private int selectedImage;
    private int unselectedImage;
    private boolean selected;
    private OnTabClickListener onTabClickListener;

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public NativeTabButton(Context context) {
        this(context, null);
    }

    public NativeTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // With attachToRoot set to true, the layout's views become children of this button, which
        // is why the findViewById calls that follow search this view.
        LayoutInflater.from(context).inflate(R.layout.native_tab_button, this, true);
        iconIv = findViewById(R.id.tab_icon_iv);
        titleTv = findViewById(R.id.tab_title_tv);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick(index);
                }
            }
        });
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelectColor(@ColorRes int color) {
        selectColor = color;
        refresh();
    }

    public void setUnselectColor(@ColorRes int color) {
        unselectColor = color;
        refresh();
    }

    public void setSelectedImage(@DrawableRes int image) {
        selectedImage = image;
        refresh();
    }

    public void setUnselectedImage(@DrawableRes int image) {
        unselectedImage = image;
        refresh();
    }

    public void setOnTabClick(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public void setSelectedButton(boolean selected) {
        this.selected = selected;
        refresh();
    }

    private void refresh() {
        int color = selected ? selectColor : unselectColor;
        int image = selected ? selectedImage : unselectedImage;
        // 0 means that state's resource was never set, so the colour or image already shown is
        // kept. For example, with only selectColor set, deselecting leaves the title in the
        // selected colour.
        if (color != 0) {
            titleTv.setTextColor(ContextCompat.getColor(getContext(), color));
        }
        if (image != 0) {
            iconIv.setImageResource(image);
        }
    }
}
