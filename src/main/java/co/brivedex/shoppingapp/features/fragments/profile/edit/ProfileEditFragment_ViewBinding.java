/*
 * Connects ProfileEditFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it into the fragment's matching field, wires click handlers for the views that have
 * methods bound, and reads the bound strings and colour from resources. unbind undoes this: it
 * clears the view fields and detaches every click listener. It can run only once per binder.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.wang.avi.AVLoadingIndicatorView;

public class ProfileEditFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ProfileEditFragment target;

    /**
     * Each clickable view is kept only so unbind can remove its listener.
     */
    private View viewProfileBirth;

    private View viewCity;

    private View viewState;

    private View viewEditAvatar;

    private View viewDeleteAvatar;

    private View viewAvatar;

    private View viewBack;

    private View viewEdit;

    /**
     * The lookups throw if the layout lacks any of these ids, so the layout and the field list
     * have to agree.
     */
    public ProfileEditFragment_ViewBinding(final ProfileEditFragment target, View source) {
        this.target = target;

        View view;
        // txtProfileBirth is both a field and a click target, so it is looked up once, cast into
        // the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.txtProfileBirth, "field 'txtProfileBirth' and method 'birthClick'");
        target.txtProfileBirth = Utils.castView(view, R.id.txtProfileBirth, "field 'txtProfileBirth'", TextView.class);
        viewProfileBirth = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens one sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.birthClick();
            }
        });
        // Views without click methods are found and cast in a single step.
        target.txtProfileSugg = Utils.findRequiredViewAsType(source, R.id.txtProfileSugg, "field 'txtProfileSugg'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
        target.edtFamily = Utils.findRequiredViewAsType(source, R.id.edtFamily, "field 'edtFamily'", EditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
        target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
        target.edtSheba = Utils.findRequiredViewAsType(source, R.id.edtSheba, "field 'edtSheba'", EditText.class);
        target.edtHesab = Utils.findRequiredViewAsType(source, R.id.edtHesab, "field 'edtHesab'", EditText.class);
        target.spProfileGender = Utils.findRequiredViewAsType(source, R.id.spProfileGender, "field 'spProfileGender'", AppCompatSpinner.class);
        view = Utils.findRequiredView(source, R.id.txtCitys, "field 'txtCity' and method 'city'");
        target.txtCity = Utils.castView(view, R.id.txtCitys, "field 'txtCity'", TextView.class);
        viewCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.city();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtStates, "field 'txtState' and method 'state'");
        target.txtState = Utils.castView(view, R.id.txtStates, "field 'txtState'", TextView.class);
        viewState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.state();
            }
        });
        // The edit text and the avatar image both call avatarClick, so tapping either one starts
        // the same permission check and chooser.
        view = Utils.findRequiredView(source, R.id.txtEditAvatar, "field 'txtEditAvatar' and method 'avatarClick'");
        target.txtEditAvatar = Utils.castView(view, R.id.txtEditAvatar, "field 'txtEditAvatar'", TextView.class);
        viewEditAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avatarClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtDeletAvatar, "field 'txtDeletAvatar' and method 'deleteClick'");
        target.txtDeletAvatar = Utils.castView(view, R.id.txtDeletAvatar, "field 'txtDeletAvatar'", TextView.class);
        viewDeleteAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'avatarClick'");
        target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        viewAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avatarClick();
            }
        });
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        // The back and save controls have methods but no fields, so only their listeners are set.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.cvEdit, "method 'editProfileClick'");
        viewEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editProfileClick();
            }
        });


        // Resource values are read once here. Strings and the colour do not change later, and
        // unbind does not clear them.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.blackColor = ContextCompat.getColor(context, R.color.title1);
        target.avatarDelet = res.getString(R.string.avatarDelet);
        target.suggestedCode = res.getString(R.string.suggestedCode);
        target.error_field_required = res.getString(R.string.error_field_required);
        target.error_Email_check = res.getString(R.string.error_Email_check);
        target.error_Sheba_check = res.getString(R.string.error_Sheba_check);
        target.StateError = res.getString(R.string.StateError);
        target.CityError = res.getString(R.string.CityError);
        target.strNoHeader = res.getString(R.string.noHeader);
    }

    @Override
    public void unbind() {
        ProfileEditFragment target = this.target;
        // A second unbind fails rather than clearing a fragment that may be bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these fields null, fragment code that runs late, such as the bus handler, has to
        // check the views before using them.
        target.txtProfileBirth = null;
        target.txtProfileSugg = null;
        target.edtName = null;
        target.edtFamily = null;
        target.edtEmail = null;
        target.txtMobile = null;
        target.edtPhone = null;
        target.edtSheba = null;
        target.edtHesab = null;
        target.spProfileGender = null;
        target.txtCity = null;
        target.txtState = null;
        target.txtEditAvatar = null;
        target.txtDeletAvatar = null;
        target.imgAvatar = null;
        target.layout_loading = null;
        target.Loading = null;

        // Removing listeners stops clicks on views that outlive the binding from reaching the
        // fragment.
        viewProfileBirth.setOnClickListener(null);
        viewProfileBirth = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewState.setOnClickListener(null);
        viewState = null;
        viewEditAvatar.setOnClickListener(null);
        viewEditAvatar = null;
        viewDeleteAvatar.setOnClickListener(null);
        viewDeleteAvatar = null;
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
    }
}
