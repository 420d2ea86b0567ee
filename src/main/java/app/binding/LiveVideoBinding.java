/*
 * Holds typed references to the views of one inflated layout, so callers can reach them without
 * repeated id lookups. inflate builds the view tree and hands its root to bind. bind looks up
 * fourteen child views in a fixed order and passes them, with the root, to the constructor. A
 * missing view stops binding with an exception that names its id. All fields are final and set
 * once, so a binding reflects the view tree as it was when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mltech.core.uikit.view.UiKitWaveView;
import com.yidui.view.common.AvatarListView;
import com.yidui.view.common.LiveVideoSvgView;

import me.yidui.R;

public final class LiveVideoBinding implements ViewBinding {
    /**
     * The top view of the layout; getRoot returns it, and bind requires it to be a
     * ConstraintLayout or its casts throw ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final AvatarListView avatarList;

    public final RelativeLayout layout;

    public final ImageView firstImage;

    public final LiveVideoSvgView secondSvgView;

    public final ImageView fourthImage;

    public final ImageView thirdImage;

    public final LinearLayout secondLinear;

    public final LinearLayout firstLinear;

    public final LiveVideoSvgView firstSvgView;

    public final UiKitWaveView waveView;

    public final TextView firstText;

    public final TextView thirdText;

    public final TextView secondText;

    /**
     * Refers to the same object as rootView: bind fills it by casting the root, not by looking up
     * an id.
     */
    public final ConstraintLayout innerLayout;

    public final ImageView secondImage;

    /**
     * Arguments are matched by position, and several share a type, so swapping two ImageView,
     * LinearLayout, TextView or LiveVideoSvgView arguments here or at the call in bind still
     * compiles but wires fields to the wrong views.
     */
    public LiveVideoBinding(ConstraintLayout rootView, RelativeLayout layout, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, LinearLayout firstLinear,
            LiveVideoSvgView firstSvgView, LiveVideoSvgView secondSvgView, LinearLayout secondLinear,
            ImageView fourthImage, TextView firstText, TextView secondText, ConstraintLayout innerLayout,
            TextView thirdText, UiKitWaveView waveView, AvatarListView avatarList) {
        this.rootView = rootView;
        this.avatarList = avatarList;
        this.layout = layout;
        this.firstImage = firstImage;
        this.secondSvgView = secondSvgView;
        this.fourthImage = fourthImage;
        this.thirdImage = thirdImage;
        this.secondLinear = secondLinear;
        this.firstLinear = firstLinear;
        this.firstSvgView = firstSvgView;
        this.waveView = waveView;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.secondText = secondText;
        this.innerLayout = innerLayout;
        this.secondImage = secondImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so that a given parent only supplies layout parameters,
     * then adds the root itself only when attachToParent is set. With attachToParent true, a null
     * parent fails with a NullPointerException at addView.
     */
    public static LiveVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.Ub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires every looked-up child to exist somewhere under rootView, and the root itself to be
     * a ConstraintLayout.
     */
    public static LiveVideoBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step stores the id before the lookup, so a break leaves id naming the view that
            // failed; for example, if the first image is absent, id holds R.id.kd when control
            // reaches the resource-name lookup.
            id = R.id.id;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.kd;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.zk;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.Wk;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.yr;
            LinearLayout firstLinear = ViewBindings.findChildViewById(rootView, id);
            if (firstLinear == null) {
                break missingId;
            }

            id = R.id.EC;
            LiveVideoSvgView firstSvgView = ViewBindings.findChildViewById(rootView, id);
            if (firstSvgView == null) {
                break missingId;
            }

            id = R.id.JD;
            LiveVideoSvgView secondSvgView = ViewBindings.findChildViewById(rootView, id);
            if (secondSvgView == null) {
                break missingId;
            }

            id = R.id.To0;
            LinearLayout secondLinear = ViewBindings.findChildViewById(rootView, id);
            if (secondLinear == null) {
                break missingId;
            }

            id = R.id.bp0;
            ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            id = R.id.cp0;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.ep0;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // No lookup and no null check here, so id keeps the previous value and this field can
            // never be the one reported as missing.
            ConstraintLayout innerLayout = (ConstraintLayout) rootView;

            id = R.id.fp0;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.gp0;
            UiKitWaveView waveView = ViewBindings.findChildViewById(rootView, id);
            if (waveView == null) {
                break missingId;
            }

            id = R.id.Hp0;
            AvatarListView avatarList = ViewBindings.findChildViewById(rootView, id);
            if (avatarList == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view.
            return new LiveVideoBinding((ConstraintLayout) rootView, layout, firstImage, secondImage,
                    thirdImage, firstLinear, firstSvgView, secondSvgView, secondLinear, fourthImage,
                    firstText, secondText, innerLayout, thirdText, waveView, avatarList);
        }
        // getResourceName turns the numeric id into its resource name for the message; an id
        // unknown to the resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
