package com.yidui.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A member who liked or called me, with the call records behind the row. Deleting the row
 * deletes its records; a blind-date record is deleted by its own id.
 */
public class LikedMeMember implements Serializable {
    public V2Member member;
    public V2Member cupid;
    public List<String> record_ids;
    public String blind_record_id;
    public String created_at;
    public String type;
    /** A 1v1 video call record rather than a blind date. */
    public boolean is1V1() { return "1v1".equals(type); }

    public List<String> deleteRecordIds() { return record_ids; }

    public String deleteBlindRecordId() { return blind_record_id; }
}
