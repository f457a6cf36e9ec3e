/*
 * Backs the profile edit screen: it fills the form from a loaded Profile, lets the user change
 * name, contact, bank fields, gender, province, city, birth date and avatar, and sends everything
 * as multipart parts to ProfileEditPresenter. initPresenter builds the presenter, and initViews
 * then wires the pickers, the app-wide Rx bus and the gender spinner before asking the presenter
 * to load data. The presenter calls back through ProfileEditView (showProfile, onUpdateSuccess,
 * loading and error methods). Province, city and birth date come back from separate sheets as bus
 * events, which write into the shared stateId, cityId and birth text read at submit time.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.dialog.AttachBottomSheet;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.shoppingapp.Models.BaseModel.User;
import co.brivedex.shoppingapp.Models.profile.GenderOption;
import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.Models.profile.SelectedDate;
import co.brivedex.shoppingapp.Sheets.CalenderView;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.shoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.shoppingapp.common.helper.AppHelper;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.bus.events.AddressChangedEvent;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The view side of the profile edit screen, and also the listener for the avatar chooser sheet and
 * for image picker results.
 */
public class ProfileEditFragment extends BaseFragment implements ProfileEditView, AttachBottomSheet.AttachListener, com.kbeanie.multipicker.api.callbacks.ImagePickerCallback {
    private final String TAG = ProfileEditFragment.class.getSimpleName();

    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;


    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    /**
     * Loads both the server avatar URL and a picked local file into imgAvatar; it carries no
     * binding annotation, so it has to be set before showProfile or an image pick runs.
     */
    RequestManager imageLoader;

    @BindView(R.id.txtProfileBirth)
    TextView txtProfileBirth;
    @BindView(R.id.txtProfileSugg)
    TextView txtProfileSugg;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtFamily)
    EditText edtFamily;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.txtMobile)
    TextView txtMobile;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtSheba)
    EditText edtSheba;
    @BindView(R.id.edtHesab)
    EditText edtHesab;
    @BindView(R.id.spProfileGender)
    AppCompatSpinner spProfileGender;
    @BindView(R.id.txtCitys)
    TextView txtCity;
    @BindView(R.id.txtStates)
    TextView txtState;

    ApiInterface apiService;

    @BindString(R.string.noHeader)
    String strNoHeader;

    /**
     * Zero means no city is chosen; it is set from the loaded user or a CityBase bus event, and
     * submitProfile refuses to send while it is zero.
     */
    private int cityId;

    /**
     * Zero means no province is chosen; it is set from the loaded user or a ProvinceBase bus
     * event, and both submitProfile and city() check it.
     */
    private int stateId;


    /**
     * Taken from the user's gender on load and from the spinner afterwards; a user without a
     * gender stays 0 and is sent as "0".
     */
    private int genderId;


    UserSession preferenceHelper;


    @BindString(R.string.avatarDelet)
    String avatarDelet;

    @BindString(R.string.suggestedCode)
    String suggestedCode;

    @BindString(R.string.error_field_required)
    String error_field_required;
    @BindString(R.string.error_Email_check)
    String error_Email_check;
    @BindString(R.string.error_Sheba_check)
    String error_Sheba_check;


    private AttachBottomSheet avatarChooserDialog;
    private String[] storagePermissions;

    /**
     * An empty string means no new image was picked, so the update goes out without a file part;
     * any other value is read as a local file and uploaded.
     */
    private String avatarPath = "";


    @BindView(R.id.txtEditAvatar)
    TextView txtEditAvatar;
    @BindView(R.id.txtDeletAvatar)
    TextView txtDeletAvatar;

    private String tempValue = "";
    /**
     * Sent as "1" or "0" in the isDeletedAvatar part; it is only ever set to true, by confirming
     * the delete dialog.
     */
    private boolean avatarDeleted = false;

    private ProfileEditPresenter presenter;
    private io.reactivex.disposables.Disposable busSubscription;
    private FragmentActivity activity;
    @BindColor(R.color.title1)
    int blackColor;

    private User currentUser;
    private List<GenderOption> genderOptions;

    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;


    private com.kbeanie.multipicker.api.CameraImagePicker cameraPicker;


    /**
     * The path returned by the camera picker, kept so that a picker rebuilt in onActivityResult
     * can be reinitialised with it.
     */
    private String cameraImagePath;
    private com.kbeanie.multipicker.api.ImagePicker galleryPicker;

    @BindString(R.string.StateError)
    String StateError;
    @BindString(R.string.CityError)
    String CityError;


    @Override
    public void onImagesChosen(List<com.kbeanie.multipicker.api.entity.ChosenImage> images) {
        if (images.size() > 0) {
            for (int index = 0; index < images.size(); index++) {
                Log.d(TAG, "onImagesChosen: " + images.get(index).getDisplayName());
                avatarPath = images.get(0).getOriginalPath();
                imageLoader.load(avatarPath).into(imgAvatar);
            }
        }
    }

    @Override
    public void setPresenter(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }


    private void openGalleryPicker() {
        galleryPicker.setCacheLocation(400);
        galleryPicker.shouldGenerateThumbnails(true);
        galleryPicker.setImagePickerCallback(this);
        galleryPicker.pickImage();
    }

    private void openCameraPicker() {
        cameraPicker.setDebugglable(true);
        cameraPicker.setCacheLocation(400);
        cameraPicker.setImagePickerCallback(this);
        cameraPicker.shouldGenerateMetadata(true);
        cameraPicker.shouldGenerateThumbnails(true);
        // pickImage launches the camera and returns the target path, which onActivityResult needs
        // if this picker has to be rebuilt.
        cameraImagePath = cameraPicker.pickImage();
    }


    /**
     * Checks run in a fixed order: province, then city, then the text fields. Only the first
     * failure is reported, so a form missing both province and city shows just StateError.
     */
    private void submitProfile() {
        if (stateId == 0) {
            SnackbarUtils.showSnackbar(activity, txtEditAvatar, StateError);
        } else {
            if (cityId == 0) {
                SnackbarUtils.showSnackbar(activity, txtEditAvatar, CityError);
            } else {
                if (validateInputs()) {
                    // The two branches differ only in the file part. Country, language and
                    // old-avatar parts are always null, and the file part is null when no image
                    // was picked.
                    if (avatarPath.equals("")) {
                        presenter.updateProfile(
                                AppHelper.toRequestBody(edtName.getText().toString()),
                                AppHelper.toRequestBody(edtFamily.getText().toString()),
                                AppHelper.toRequestBody(edtEmail.getText().toString()),
                                AppHelper.toRequestBody(edtPhone.getText().toString()),
                                AppHelper.toRequestBody(txtProfileBirth.getText().toString()),
                                AppHelper.toRequestBody(avatarDeleted ? "1" : "0"),
                                AppHelper.toRequestBody(String.valueOf(genderId)),
                                null,
                                AppHelper.toRequestBody(String.valueOf(cityId)),
                                AppHelper.toRequestBody(String.valueOf(stateId)),
                                null,
                                AppHelper.toRequestBody(edtSheba.getText().toString()),
                                AppHelper.toRequestBody(edtHesab.getText().toString()),
                                null, null);
                    } else {

                        MultipartBody.Part imageFile = MultipartBody.Part.createFormData("avatar", new File(avatarPath).getName(), RequestBody.create(MediaType.parse("image/*"), new File(avatarPath)));

                        presenter.updateProfile(
                                AppHelper.toRequestBody(edtName.getText().toString()),
                                AppHelper.toRequestBody(edtFamily.getText().toString()),
                                AppHelper.toRequestBody(edtEmail.getText().toString()),
                                AppHelper.toRequestBody(edtPhone.getText().toString()),
                                AppHelper.toRequestBody(txtProfileBirth.getText().toString()),
                                AppHelper.toRequestBody(avatarDeleted ? "1" : "0"),
                                AppHelper.toRequestBody(String.valueOf(genderId)),
                                null,
                                AppHelper.toRequestBody(String.valueOf(cityId)),
                                AppHelper.toRequestBody(String.valueOf(stateId)),
                                null,
                                AppHelper.toRequestBody(edtSheba.getText().toString()),
                                AppHelper.toRequestBody(edtHesab.getText().toString()),
                                imageFile, null);
                    }

                } else {
                    SnackbarUtils.showSnackbar(activity, txtEditAvatar, error_field_required);
                }
            }
        }

    }

    /**
     * First name and last name must be non-empty, and email may be empty but otherwise must match
     * Patterns.EMAIL_ADDRESS. The method returns at the first failure, so later fields keep
     * whatever error they showed before.
     */
    private boolean validateInputs() {
        String strEmail = edtEmail.getText().toString();

        String firstName = edtName.getText().toString();
        String lastName = edtFamily.getText().toString();
        String sheba = edtSheba.getText().toString();


        if (TextUtils.isEmpty(firstName)) {
            edtName.setError(error_field_required);
            return false;
        } else {

            edtName.setError(null);
        }

        if (AppHelper.isEmpty(lastName)) {
            edtFamily.setError(error_field_required);
            return false;
        } else {
            edtFamily.setError(null);
        }

        if (!TextUtils.isEmpty(strEmail) && !Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()) {
            edtEmail.setError(error_Email_check);
            return false;
        } else {
            edtEmail.setError(null);
        }


        return true;
    }


    /**
     * Requests only the storage permissions not yet granted and does nothing when all are held.
     * Request code 1 is the one onRequestPermissionsResult matches.
     */
    private void requestStoragePermissions() {

        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : storagePermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionsToRequest.toArray(new String[0]), 1);
        }
    }


    private void setupGenderSpinner() {
        // A position maps into genderOptions, the same list that showProfile gives the adapter, so
        // index 2 in the spinner reads the id of genderOptions.get(2).
        spProfileGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                genderId = genderOptions.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
    }


    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void setupPickers() {
        // The two permissions that requestStoragePermissions checks one by one.
        storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        avatarChooserDialog = new AttachBottomSheet(activity, this, imageLoader);
        avatarChooserDialog.setCanceledOnTouchOutside(true);
        galleryPicker = new com.kbeanie.multipicker.api.ImagePicker(this);
        cameraPicker = new com.kbeanie.multipicker.api.CameraImagePicker(this);
        // Needs presenter to be set already, which is why initViews has to run after
        // initPresenter. The result arrives later through showProfile.
        presenter.loadData();

        // Listens on the shared app bus for the whole life of the screen: a ProvinceBase sets
        // stateId, a CityBase sets cityId, and a SelectedDate replaces the birth text. Other event
        // types pass through untouched. The subscription is disposed in releasePresenter.
        busSubscription = App.getRxBus().toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(item -> {
            if (item instanceof ProvinceBase) {
                ProvinceBase temp = (ProvinceBase) item;
                stateId = temp.getId();
                // Views are null once the binder has unbound them, so an event that arrives late
                // still updates the id but skips the text.
                if (txtState != null) {
                    txtState.setText("" + temp.getTitle());
                }
            }


            if (item instanceof CityBase) {
                CityBase temp = (CityBase) item;
                cityId = temp.getId();
                if (txtCity != null) {
                    txtCity.setText("" + temp.getTitle());
                }
            }

            if (item instanceof SelectedDate) {

                if (txtProfileBirth != null) {
                    SelectedDate temp = (SelectedDate) item;
                    txtProfileBirth.setText(temp.getDate());
                }
            }

        });

    }


    @Override
    public void onError(String message) {
        // Picker errors are only logged and no message is shown to the user.
        Log.d(TAG, "onImagesChosen: " + "onError" + message);
    }


    @Override
    public void initViews() {
        // Pickers and the bus subscription have to exist before the spinner or any click can use
        // them.
        setupPickers();
        setupGenderSpinner();
    }

    @Override
    public void initPresenter() {
        // Injection runs first because the presenter below is built from apiService.
        App.getInstance().getComponent().inject(this);

        presenter = new ProfileEditPresenterImpl(this, ProfileRemoteSource.getInstance(apiService));

        // Hides the shared bottom bar while this screen is open; releasePresenter shows it again,
        // so the two calls come in pairs.
        MainActivity.bottomBar.setVisibility(View.GONE);

    }

    @Override
    public boolean shouldRefresh() {
        return false;
    }


    @Override
    public void releasePresenter() {
        // Stops the presenter and the bus listener so that no event or response reaches the
        // fragment after release.
        presenter.onFinish();
        if (busSubscription != null) busSubscription.dispose();

        MainActivity.bottomBar.setVisibility(View.VISIBLE);

    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The host has to be a FragmentActivity, since the sheets and dialogs use its support
        // fragment manager.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked. If it was granted the chooser opens, and otherwise the
        // missing permissions are asked for again.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                avatarChooserDialog.show();
            } else {
                requestStoragePermissions();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so avatarPath keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {
            com.kbeanie.multipicker.core.ImagePickerImpl picker = null;

            // 3111: picked from the device gallery, 4222: taken with the camera
            if (requestCode == 3111) {
                // The picker fields can be null here if the fragment was recreated while the
                // picker was open, so a fresh picker is built and given this callback.
                if (galleryPicker == null) {
                    galleryPicker = new com.kbeanie.multipicker.api.ImagePicker(this);
                    galleryPicker.setImagePickerCallback(this);
                }
                picker = galleryPicker;
            } else if (requestCode == 4222) {
                if (cameraPicker == null) {
                    cameraPicker = new com.kbeanie.multipicker.api.CameraImagePicker(this);
                    cameraPicker.setImagePickerCallback(this);
                    // Restores the camera target path saved from pickImage so the captured file
                    // can be found.
                    cameraPicker.reinitialize(cameraImagePath);
                }
                picker = cameraPicker;
            }

            // submit hands the result to the picker, which reports back through onImagesChosen or
            // onError. Unknown request codes leave picker null and are dropped.
            if (picker != null) picker.submit(data);
        }
    }

    @Override
    public void showError(String message) {
        SnackbarUtils.showSnackbar(activity, txtDeletAvatar, message);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.showSnackbar(activity, txtDeletAvatar, activity.getResources().getString(R.string.serverErorr));

    }


    @Override
    public void onAttachSelected(final int id) {
        // The chooser sheet reports 0 for the camera and 1 for the gallery; any other id does
        // nothing.
        switch (id) {
            case 0:
                openCameraPicker();
                break;
            case 1:
                openGalleryPicker();
                break;
        }
    }


    @OnClick(R.id.toolbar_menu)
    void back() {
        activity.onBackPressed();
    }


    @OnClick(R.id.txtProfileBirth)
    void birthClick() {
        CalenderView view = new CalenderView();
        view.show(activity.getSupportFragmentManager(), view.getTag());
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.txtCitys)
    void city() {
        // The city sheet opens only after a province is chosen, and it receives both current ids.
        if (stateId != 0) {
            CityStateListSheet view = co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheet.newInstance(cityId, stateId);
            view.show(activity.getSupportFragmentManager(), view.getTag());
        }

    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @OnClick(R.id.txtDeletAvatar)
    void deleteClick() {
        new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setMessage(avatarDelet)
                .setPositiveButton(activity.getResources().getString(R.string.yes), (dialog, which) -> {
                    // Only marks the deletion and shows the placeholder; the server is told when
                    // the form is submitted.
                    avatarDeleted = true;
                    imgAvatar.setImageResource(R.drawable.empty_avatar);
                    dialog.dismiss();
                })
                .setNegativeButton(activity.getResources().getString(R.string.no), (dialog, which) -> dialog.dismiss())
                .show();
    }

    @OnClick({R.id.txtEditAvatar, R.id.imgAvatar})
    void avatarClick() {

        // The permission request happens only when both storage permissions are denied; if either
        // one is held, the chooser opens directly.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            requestStoragePermissions();
        } else {
            avatarChooserDialog.show();
        }

    }

    @OnClick(R.id.cvEdit)
    void editProfileClick() {
        submitProfile();
    }

    @Override
    public void showProfile(Profile profile) {
        try {

            // Copies the user into the form and the shared ids. Any exception here is caught and
            // logged, leaving the remaining fields as they were.
            if (profile.getResults().getUser() != null) {


                currentUser = profile.getResults().getUser();


                // A missing gender, province or city gives 0, so the matching submit check then
                // blocks sending until one is picked.
                genderId = currentUser.getGender() != null ? currentUser.getGender().getId() : 0;
                stateId = currentUser.getProvince() != null ? currentUser.getProvince().getId() : 0;
                cityId = currentUser.getCity() != null ? currentUser.getCity().getId() : 0;
                txtState.setText(currentUser.getProvince() != null ? currentUser.getProvince().getTitle() : "");
                txtCity.setText(currentUser.getCity() != null ? currentUser.getCity().getTitle() : "");


                edtName.setText(currentUser.getFirst_name() != null ? currentUser.getFirst_name() : "");
                edtFamily.setText(currentUser.getLast_name() != null ? currentUser.getLast_name() : "");

                txtProfileSugg.setText(currentUser.getReagent() != null ? (suggestedCode + " " + currentUser.getReagent().getFirst_name() + " " + currentUser.getReagent().getLast_name()) : "");
                txtMobile.setText(currentUser.getMobile());
                // A tel, birth date or email that is null, or that holds the literal text "null",
                // is shown as empty. For example, a tel of "null" leaves edtPhone blank.
                edtPhone.setText(currentUser.getTel() != null ? (currentUser.getTel().equals("null") ? "" : ("" + currentUser.getTel())) : "");
                txtProfileBirth.setText(currentUser.getBirth_date() != null ? (currentUser.getBirth_date().equals("null") ? "" : ("" + currentUser.getBirth_date())) : "");


                edtEmail.setText(currentUser.getEmail() != null ? (currentUser.getEmail().equals("null") ? "" : currentUser.getEmail()) : "");


                // Without an avatar URL the image view keeps whatever the layout shows.
                if (currentUser.getAvatar() != null) imageLoader.load(currentUser.getAvatar()).into(imgAvatar);

                // The gender list is stored in genderOptions as well as given to the adapter, so
                // spinner positions map straight to option ids.
                if (profile.getResults().getComplete_options() != null) {
                    ArrayAdapter<GenderOption> adapter = new ArrayAdapter<>(activity, R.layout.item_spiner, profile.getResults().getComplete_options().getGender());
                    genderOptions = profile.getResults().getComplete_options().getGender();

                    adapter.setDropDownViewResource(R.layout.item_spiner);
                    spProfileGender.setAdapter(adapter);

                    // Selects the item by the user's gender title; setting the selection fires
                    // onItemSelected, which sets genderId again from the list.
                    if (currentUser.getGender() != null)
                        AppHelper.setSpinnerSelection(spProfileGender, currentUser.getGender().getTitle());
                }

            }


        } catch (Exception e) {
            Log.d(TAG, "getProfile: " + e);
        }

    }

    @Override
    public void onUpdateSuccess() {
        // Announces the change on the app bus before leaving, so other screens listening for
        // AddressChangedEvent can refresh.
        App.getRxBus().send(new AddressChangedEvent(true, false));
        activity.onBackPressed();

    }

    @OnClick(R.id.txtStates)
    void state() {
        // Opens the province sheet with the current stateId; its choice returns as a ProvinceBase
        // bus event.
        ProvinceListSheet provinceList = ProvinceListSheet.newInstance(stateId);
        provinceList.show(activity.getSupportFragmentManager(), provinceList.getTag());
    }

    @Override
    public String getTitle2() {
        // The base fragment receives the noHeader string as this screen's title.
        return strNoHeader;
    }
}
