// Stand-in for the view binding the build would generate from R.layout.item_follow_member.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.yidui.R;

public final class ItemFollowMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View onlineView;
    @NonNull
    public final TextView nicknameText;

    private ItemFollowMemberBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox, @NonNull ImageView avatarImage, @NonNull View onlineView, @NonNull TextView nicknameText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.avatarImage = avatarImage;
        this.onlineView = onlineView;
        this.nicknameText = nicknameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_follow_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowMemberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.online_view;
            View onlineView = ViewBindings.findChildViewById(rootView, id);
            if (onlineView == null) {
                break missingId;
            }
            id = R.id.nickname_text;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }
            return new ItemFollowMemberBinding((ConstraintLayout) rootView, checkBox, avatarImage, onlineView, nicknameText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
