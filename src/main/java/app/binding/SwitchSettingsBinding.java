/*
 * Binds layout R.layout.a2r: twelve SwitchButton views with their TextView labels, FrameLayout and
 * RelativeLayout containers, one LinearLayout and a TitleBar, all under a ConstraintLayout root.
 * inflate builds the tree unattached and passes its root to bind. bind looks up the 44 children
 * one id at a time in a fixed order and casts each to its expected class. The constructor stores
 * them only once every lookup has succeeded, so a built binding has no null fields. The first
 * missing id ends bind with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yidui.ui.live.group.view.SwitchButton;
import com.yidui.view.common.TitleBar;

import me.yidui.R;

public final class SwitchSettingsBinding implements ViewBinding {

    /**
     * Fields are not declared in lookup order. The number in each name follows the order bind
     * finds views of that kind, so label14 is the fourteenth TextView checked, found at R.id.tf.
     */
    public final TextView label14;

    /**
     * Found at R.id.Ge, the third SwitchButton looked up.
     */
    public final SwitchButton switch3;

    /**
     * Found at R.id.wf.
     */
    public final TextView label15;

    /**
     * Found at R.id.Nf.
     */
    public final TextView label16;

    /**
     * Found at R.id.Ac0, the last id bind checks.
     */
    public final TextView label18;

    /**
     * Found at R.id.KO.
     */
    public final RelativeLayout row6;

    /**
     * Found at R.id.Ce.
     */
    public final FrameLayout frame1;

    /**
     * Found at R.id.hf.
     */
    public final TextView label12;

    /**
     * Found at R.id.b1u, the first id bind checks.
     */
    public final SwitchButton switch1;

    /**
     * Found at R.id.df.
     */
    public final SwitchButton switch6;

    /**
     * Found at R.id.if__3.
     */
    public final RelativeLayout row4;

    /**
     * Found at R.id.I00; it must be a TitleBar or a subclass of it.
     */
    public final TitleBar titleBar;

    /**
     * Found at R.id.of.
     */
    public final FrameLayout frame3;

    /**
     * Found at R.id.y.
     */
    public final TextView label1;

    /**
     * Found at R.id.zA; it is the only LinearLayout among the fields.
     */
    public final LinearLayout linearRow;

    /**
     * Found at R.id.ef.
     */
    public final TextView label9;

    /**
     * Found at R.id.ff.
     */
    public final TextView label10;

    /**
     * Found at R.id.oR.
     */
    public final SwitchButton switch12;

    /**
     * Found at R.id.Ee.
     */
    public final RelativeLayout row1;

    /**
     * Found at R.id.pf.
     */
    public final SwitchButton switch8;

    /**
     * Found at R.id.gf.
     */
    public final TextView label11;

    /**
     * Found at R.id.Lf.
     */
    public final FrameLayout frame6;

    /**
     * Found at R.id.Oe.
     */
    public final SwitchButton switch4;

    /**
     * Found at R.id.uf.
     */
    public final FrameLayout frame5;

    /**
     * Found at R.id.Qe.
     */
    public final TextView label6;

    /**
     * Found at R.id.cf.
     */
    public final RelativeLayout row3;

    /**
     * Found at R.id.Fe.
     */
    public final TextView label4;

    /**
     * Found at R.id.Ue.
     */
    public final TextView label8;

    /**
     * The rootView given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;

    /**
     * Found at R.id.Se.
     */
    public final SwitchButton switch5;

    /**
     * Found at R.id.jf.
     */
    public final SwitchButton switch7;

    /**
     * Found at R.id.dN.
     */
    public final RelativeLayout row5;

    /**
     * Found at R.id.De.
     */
    public final TextView label3;

    /**
     * Found at R.id.Re.
     */
    public final RelativeLayout row2;

    /**
     * Found at R.id.sf.
     */
    public final SwitchButton switch9;

    /**
     * Found at R.id.Te.
     */
    public final TextView label7;

    /**
     * Found at R.id.rf.
     */
    public final FrameLayout frame4;

    /**
     * Found at R.id.He.
     */
    public final TextView label5;

    /**
     * Found at R.id.Be.
     */
    public final SwitchButton switch2;

    /**
     * Found at R.id.Pe.
     */
    public final FrameLayout frame2;

    /**
     * Found at R.id.vf.
     */
    public final SwitchButton switch10;

    /**
     * Found at R.id.Mf.
     */
    public final SwitchButton switch11;

    /**
     * Found at R.id.z.
     */
    public final TextView label2;

    /**
     * Found at R.id.KH.
     */
    public final TextView label17;

    /**
     * Found at R.id.qf.
     */
    public final TextView label13;

    /**
     * Takes the root and then the 44 children in the order bind looks them up, and stores them
     * without checks. Many parameters share a type (eighteen TextViews, twelve SwitchButtons), so
     * a swapped argument still compiles but silently wires the wrong view.
     */
    public SwitchSettingsBinding(ConstraintLayout root, SwitchButton switch1, TextView label1,
            TextView label2, SwitchButton switch2, FrameLayout frame1, TextView label3,
            RelativeLayout row1, TextView label4, SwitchButton switch3, TextView label5,
            SwitchButton switch4, FrameLayout frame2, TextView label6, RelativeLayout row2,
            SwitchButton switch5, TextView label7, TextView label8, RelativeLayout row3,
            SwitchButton switch6, TextView label9, TextView label10, TextView label11,
            TextView label12, RelativeLayout row4, SwitchButton switch7, FrameLayout frame3,
            SwitchButton switch8, TextView label13, FrameLayout frame4, SwitchButton switch9,
            TextView label14, FrameLayout frame5, SwitchButton switch10, TextView label15,
            FrameLayout frame6, SwitchButton switch11, TextView label16, LinearLayout linearRow,
            TextView label17, RelativeLayout row5, RelativeLayout row6, SwitchButton switch12,
            TitleBar titleBar, TextView label18) {
        this.root = root;
        this.switch1 = switch1;
        this.label1 = label1;
        this.label2 = label2;
        this.switch2 = switch2;
        this.frame1 = frame1;
        this.label3 = label3;
        this.row1 = row1;
        this.label4 = label4;
        this.switch3 = switch3;
        this.label5 = label5;
        this.switch4 = switch4;
        this.frame2 = frame2;
        this.label6 = label6;
        this.row2 = row2;
        this.switch5 = switch5;
        this.label7 = label7;
        this.label8 = label8;
        this.row3 = row3;
        this.switch6 = switch6;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.row4 = row4;
        this.switch7 = switch7;
        this.frame3 = frame3;
        this.switch8 = switch8;
        this.label13 = label13;
        this.frame4 = frame4;
        this.switch9 = switch9;
        this.label14 = label14;
        this.frame5 = frame5;
        this.switch10 = switch10;
        this.label15 = label15;
        this.frame6 = frame6;
        this.switch11 = switch11;
        this.label16 = label16;
        this.linearRow = linearRow;
        this.label17 = label17;
        this.row5 = row5;
        this.row6 = row6;
        this.switch12 = switch12;
        this.titleBar = titleBar;
        this.label18 = label18;
    }

    /**
     * rootView must be a ConstraintLayout, and each child found must match the class it is cast
     * to, or ClassCastException is thrown instead of the NullPointerException used for missing
     * views.
     */
    public static SwitchSettingsBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its resource name is reported.
        int id;
        // id keeps the last id tried. For example, if R.id.b1u, R.id.y and R.id.z resolve but
        // R.id.Be does not, the block breaks with id = R.id.Be and the message carries that
        // resource name; no later id is checked.
        missingId: {
            id = R.id.b1u;
            SwitchButton switch1 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switch1 == null) {
                break missingId;
            }

            id = R.id.y;
            TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.z;
            TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.Be;
            SwitchButton switch2 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switch2 == null) {
                break missingId;
            }

            id = R.id.Ce;
            FrameLayout frame1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame1 == null) {
                break missingId;
            }

            id = R.id.De;
            TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.Ee;
            RelativeLayout row1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            id = R.id.Fe;
            TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.Ge;
            SwitchButton switch3 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switch3 == null) {
                break missingId;
            }

            id = R.id.He;
            TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            id = R.id.Oe;
            SwitchButton switch4 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switch4 == null) {
                break missingId;
            }

            id = R.id.Pe;
            FrameLayout frame2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame2 == null) {
                break missingId;
            }

            id = R.id.Qe;
            TextView label6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }

            id = R.id.Re;
            RelativeLayout row2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }

            id = R.id.Se;
            SwitchButton switch5 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switch5 == null) {
                break missingId;
            }

            id = R.id.Te;
            TextView label7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label7 == null) {
                break missingId;
            }

            id = R.id.Ue;
            TextView label8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label8 == null) {
                break missingId;
            }

            id = R.id.cf;
            RelativeLayout row3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) {
                break missingId;
            }

            id = R.id.df;
            SwitchButton switch6 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switch6 == null) {
                break missingId;
            }

            id = R.id.ef;
            TextView label9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label9 == null) {
                break missingId;
            }

            id = R.id.ff;
            TextView label10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label10 == null) {
                break missingId;
            }

            id = R.id.gf;
            TextView label11 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label11 == null) {
                break missingId;
            }

            id = R.id.hf;
            TextView label12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label12 == null) {
                break missingId;
            }

            // The id name if__3 is used exactly as the R class declares it.
            id = R.id.if__3;
            RelativeLayout row4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (row4 == null) {
                break missingId;
            }

            id = R.id.jf;
            SwitchButton switch7 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switch7 == null) {
                break missingId;
            }

            id = R.id.of;
            FrameLayout frame3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame3 == null) {
                break missingId;
            }

            id = R.id.pf;
            SwitchButton switch8 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switch8 == null) {
                break missingId;
            }

            id = R.id.qf;
            TextView label13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label13 == null) {
                break missingId;
            }

            id = R.id.rf;
            FrameLayout frame4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame4 == null) {
                break missingId;
            }

            id = R.id.sf;
            SwitchButton switch9 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switch9 == null) {
                break missingId;
            }

            id = R.id.tf;
            TextView label14 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label14 == null) {
                break missingId;
            }

            id = R.id.uf;
            FrameLayout frame5 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame5 == null) {
                break missingId;
            }

            id = R.id.vf;
            SwitchButton switch10 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switch10 == null) {
                break missingId;
            }

            id = R.id.wf;
            TextView label15 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label15 == null) {
                break missingId;
            }

            id = R.id.Lf;
            FrameLayout frame6 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame6 == null) {
                break missingId;
            }

            id = R.id.Mf;
            SwitchButton switch11 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switch11 == null) {
                break missingId;
            }

            id = R.id.Nf;
            TextView label16 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label16 == null) {
                break missingId;
            }

            id = R.id.zA;
            LinearLayout linearRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearRow == null) {
                break missingId;
            }

            id = R.id.KH;
            TextView label17 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label17 == null) {
                break missingId;
            }

            id = R.id.dN;
            RelativeLayout row5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (row5 == null) {
                break missingId;
            }

            id = R.id.KO;
            RelativeLayout row6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (row6 == null) {
                break missingId;
            }

            id = R.id.oR;
            SwitchButton switch12 = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switch12 == null) {
                break missingId;
            }

            // R.id.I00 is also an id name in RegisterNavBarBinding, where the view is wrapped as
            // an included binding. Here the view with that id in layout a2r must itself be a
            // TitleBar, or the cast fails.
            id = R.id.I00;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.Ac0;
            TextView label18 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label18 == null) {
                break missingId;
            }

            // Reached only when all 44 lookups returned non-null views, so every constructor
            // argument is set.
            return new SwitchSettingsBinding((ConstraintLayout) rootView, switch1, label1, label2,
                    switch2, frame1, label3, row1, label4, switch3, label5, switch4, frame2, label6,
                    row2, switch5, label7, label8, row3, switch6, label9, label10, label11, label12,
                    row4, switch7, frame3, switch8, label13, frame4, switch9, label14, frame5, switch10,
                    label15, frame6, switch11, label16, linearRow, label17, row5, row6, switch12,
                    titleBar, label18);
        }
        // Runs only after a break, with id still naming the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SwitchSettingsBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without container LayoutParams and unattached.
        return inflate(inflater, null, false);
    }

    public static SwitchSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root for bind. Attaching,
        // when asked, is done by addView on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.a2r, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
