package com.qualanex.toolslibrary.event;

/**
 * EventBus 消息: tag 区分事件, data 为附带的数据
 */
public class MessageEvent {

    public String tag;
    public Object data;

    public MessageEvent(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }
}
