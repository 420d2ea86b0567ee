// Stand-in for the view binding the build would generate from R.layout.invite_item.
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
import me.yidui.R;

public final class InviteItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView liveCover;
    @NonNull
    public final ImageView liveIcon;
    @NonNull
    public final TextView liveLabel;
    @NonNull
    public final ColorDotView colorDot;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final ImageView inviteIcon;
    @NonNull
    public final View inviteButton;

    private InviteItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView liveCover, @NonNull ImageView liveIcon, @NonNull TextView liveLabel, @NonNull ColorDotView colorDot, @NonNull ImageView avatarImage, @NonNull TextView nicknameText, @NonNull TextView roleText, @NonNull ImageView inviteIcon, @NonNull View inviteButton) {
        this.rootView = rootView;
        this.liveCover = liveCover;
        this.liveIcon = liveIcon;
        this.liveLabel = liveLabel;
        this.colorDot = colorDot;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.roleText = roleText;
        this.inviteIcon = inviteIcon;
        this.inviteButton = inviteButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invite_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.live_cover;
            ImageView liveCover = ViewBindings.findChildViewById(rootView, id);
            if (liveCover == null) {
                break missingId;
            }
            id = R.id.live_icon;
            ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
            if (liveIcon == null) {
                break missingId;
            }
            id = R.id.live_label;
            TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
            if (liveLabel == null) {
                break missingId;
            }
            id = R.id.color_dot;
            ColorDotView colorDot = ViewBindings.findChildViewById(rootView, id);
            if (colorDot == null) {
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
            id = R.id.role_text;
            TextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }
            id = R.id.invite_icon;
            ImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
            if (inviteIcon == null) {
                break missingId;
            }
            id = R.id.invite_button;
            View inviteButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteButton == null) {
                break missingId;
            }
            return new InviteItemBinding((ConstraintLayout) rootView, liveCover, liveIcon, liveLabel, colorDot, avatarImage, nicknameText, roleText, inviteIcon, inviteButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
