/*
 * Dialog base that wraps the nicedialog ViewHolder in a DialogViewHolder and routes binding to its
 * own convertView overload.
 */
package com.qualanex.toolslibrary.library.nicedialog;

/**
 * 以 DialogViewHolder 绑定视图的对话框
 */
public abstract class BaseDialog extends BaseNiceDialog {

    public abstract void convertView(DialogViewHolder holder, BaseDialog dialog);

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        convertView(new DialogViewHolder(holder), this);
    }
}
