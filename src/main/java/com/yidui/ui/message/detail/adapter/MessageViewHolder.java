package com.yidui.ui.message.detail.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yidui.ui.message.bean.MessageUIBean;

import me.yidui.databinding.UiPartLayoutDateTimeBinding;

/**
 * A cell of the message list. The bean bound last is kept in {@link #getBean()} for click
 * handlers; a cell with a date-time part gets the message's time label shown there.
 */
public abstract class MessageViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    private MessageUIBean bean;

    public MessageViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Nullable
    public MessageUIBean getBean() {
        return bean;
    }

    public void setData(@NonNull MessageUIBean data) {
        bind(data);
    }

    /** Shows [data]; subclasses call this first. */
    public void bind(@NonNull MessageUIBean data) {
        bean = data;
        UiPartLayoutDateTimeBinding dateTime = getDateTimeBinding();
        if (dateTime != null) {
            String time = data.getTime();
            dateTime.tvDateTime.setText(time);
            dateTime.getRoot().setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
        }
    }

    /** Refreshes the part of the cell that [payload] names; subclasses call this first. */
    public void bindPayload(@NonNull String payload, @NonNull MessageUIBean data) {
        bean = data;
    }

    /** The cell's date-time part, or null when it has none. */
    @Nullable
    public UiPartLayoutDateTimeBinding getDateTimeBinding() {
        return null;
    }
}
