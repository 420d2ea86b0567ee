// Stand-in for the view binding the build would generate from R.layout.item_live_member.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.widget.ColorDotView;
import app.ui.widget.MemberInfoTagView;
import me.yidui.R;

public final class ItemLiveMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View layoutItem;
    @NonNull
    public final View manageButton;
    @NonNull
    public final ImageView liveIcon;
    @NonNull
    public final View itemBackground;
    @NonNull
    public final TextView liveLabel;
    @NonNull
    public final ColorDotView statusColorView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final MemberInfoTagView infoView;
    @NonNull
    public final MemberInfoTagView locationView;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView challengeLeaderText;
    @NonNull
    public final TextView partyLeaderText;
    @NonNull
    public final TextView scoreText;

    private ItemLiveMemberBinding(@NonNull ConstraintLayout rootView, @NonNull View layoutItem, @NonNull View manageButton, @NonNull ImageView liveIcon, @NonNull View itemBackground, @NonNull TextView liveLabel, @NonNull ColorDotView statusColorView, @NonNull ImageView avatarImage, @NonNull TextView nicknameText, @NonNull MemberInfoTagView infoView, @NonNull MemberInfoTagView locationView, @NonNull TextView roleText, @NonNull TextView challengeLeaderText, @NonNull TextView partyLeaderText, @NonNull TextView scoreText) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.manageButton = manageButton;
        this.liveIcon = liveIcon;
        this.itemBackground = itemBackground;
        this.liveLabel = liveLabel;
        this.statusColorView = statusColorView;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.infoView = infoView;
        this.locationView = locationView;
        this.roleText = roleText;
        this.challengeLeaderText = challengeLeaderText;
        this.partyLeaderText = partyLeaderText;
        this.scoreText = scoreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveMemberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_item;
            View layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }
            id = R.id.manage_button;
            View manageButton = ViewBindings.findChildViewById(rootView, id);
            if (manageButton == null) {
                break missingId;
            }
            id = R.id.live_icon;
            ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
            if (liveIcon == null) {
                break missingId;
            }
            id = R.id.item_background;
            View itemBackground = ViewBindings.findChildViewById(rootView, id);
            if (itemBackground == null) {
                break missingId;
            }
            id = R.id.live_label;
            TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
            if (liveLabel == null) {
                break missingId;
            }
            id = R.id.status_color_view;
            ColorDotView statusColorView = ViewBindings.findChildViewById(rootView, id);
            if (statusColorView == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.nickname_text;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }
            id = R.id.info_view;
            MemberInfoTagView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }
            id = R.id.location_view;
            MemberInfoTagView locationView = ViewBindings.findChildViewById(rootView, id);
            if (locationView == null) {
                break missingId;
            }
            id = R.id.role_text;
            TextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }
            id = R.id.challenge_leader_text;
            TextView challengeLeaderText = ViewBindings.findChildViewById(rootView, id);
            if (challengeLeaderText == null) {
                break missingId;
            }
            id = R.id.party_leader_text;
            TextView partyLeaderText = ViewBindings.findChildViewById(rootView, id);
            if (partyLeaderText == null) {
                break missingId;
            }
            id = R.id.score_text;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }
            return new ItemLiveMemberBinding((ConstraintLayout) rootView, layoutItem, manageButton, liveIcon, itemBackground, liveLabel, statusColorView, avatarImage, nicknameText, infoView, locationView, roleText, challengeLeaderText, partyLeaderText, scoreText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
