/*
 * Declares two parameterless Retrofit GETs: the small-team tag list, returned as a bare list, and
 * the quality-user gifts, wrapped in ResponseBaseBean.
 */
package blinddate;

import com.mltech.core.common.api.ResponseBaseBean;
import com.yidui.ui.home.bean.GiftDataWrapper;
import com.yidui.ui.live.group.model.SmallTeamTags;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Backend calls the home screen makes for blind-date rooms.
 */
public interface BlindDateApi {

    @GET("v3/small_teams/tags")
    Call<List<SmallTeamTags.Tag>> getSmallTeamTags();

    @GET("v3/gifts/quality_user")
    Call<ResponseBaseBean<GiftDataWrapper>> qualityUserGifts();
}
