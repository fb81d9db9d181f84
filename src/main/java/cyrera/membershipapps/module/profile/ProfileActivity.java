/*
 * Loads the logged-in member's profile through a presenter, fills an edit form with it, and sends
 * the edited fields back as one multipart update. Startup runs initComponent, which asks the
 * presenter for the profile; the presenter answers through the ProfileView callbacks, mainly
 * setupProfile. Every click goes through onClick. Picking an image runs selectImage, then an
 * external camera or gallery activity, then onActivityResult, which stores the picture as a temp
 * file in profileImage, ktpImage or npwpImage. Submit turns those files into parts. cameraUri
 * carries the photo path from selectImage to onActivityResult, and mYear, mMonth and mDay carry
 * the date from setupProfile to showDatePicker.
 */
package cyrera.membershipapps.module.profile;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.helper.ImageUtils;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.Member;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.CityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.ProfileResponse;
import cyrera.membershipapps.module.profile.pattern.ProfileDoPresenter;
import cyrera.membershipapps.module.profile.pattern.ProfilePresenter;
import cyrera.membershipapps.module.profile.pattern.ProfileView;
import cyrera.membershipapps.utilities.NetworkUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as the presenter's view for its callbacks, as the one click listener for every tappable
 * form view, and as the listener for the birth date picker.
 */
public class ProfileActivity extends BaseActivity implements ProfileView, View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Date the picker opens on. mMonth is zero-based, as Calendar and DatePickerDialog expect.
     * setupProfile fills these from the loaded profile and showDatePicker fills them again from
     * the field text.
     */
    private int mYear, mMonth, mDay;

    /**
     * Image parts built at submit time, one for each slot that has a picked file. A slot with no
     * picked file is passed to the presenter as whatever this field holds, which starts as null.
     */
    private MultipartBody.Part images;
    private MultipartBody.Part imagesKtp;
    private MultipartBody.Part imagesNpwp;
    private ProfilePresenter profilePresenter;
    private Session session;
    /**
     * Member id from the session profile, sent as the "mid" part of the update.
     */
    private Integer mid;
    /**
     * Set to "m" or "f" at submit from the checked radio button.
     */
    private String gender;
    /**
     * Square edge in pixels for the profile picture, a third of the screen width.
     */
    private int maxWidth;

    /**
     * Set when "Take Photo" is chosen and read back in onActivityResult for the camera request
     * codes, so it must be set before the camera returns.
     */
    private Uri cameraUri= null;

    /**
     * Temp files made from the chosen pictures. A non-null file means that slot has a new image to
     * upload on submit.
     */
    private File profileImage = null;
    private File ktpImage = null;
    private File npwpImage = null;

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;

    @BindView(R.id.et_profile_name)
    TextInputEditText name;
    @BindView(R.id.et_birthdate)
    TextInputEditText birthdate;
    @BindView(R.id.et_address)
    TextInputEditText address;
    @BindView(R.id.tv_changecity)
    TextView changecity;
    @BindView(R.id.tv_city)
    TextView city;
    @BindView(R.id.et_instagram)
    EditText instagram;
    @BindView(R.id.et_twitter)
    EditText twitter;
    @BindView(R.id.et_facebook)
    EditText facebook;
    @BindView(R.id.et_youtube)
    EditText youtube;
    @BindView(R.id.radioMale)
    RadioButton male;
    @BindView(R.id.radioFemale)
    RadioButton female;
    @BindView(R.id.et_birthplace)
    TextInputEditText birthplace;
    @BindView(R.id.tv_username)
    TextView username;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.et_postal)
    TextInputEditText postal;
    @BindView(R.id.et_instansi)
    TextInputEditText instansi;
    @BindView(R.id.et_jabatan)
    TextInputEditText jabatan;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.profile_pic)
    CircleImageView profilePic;
    @BindView(R.id.layoutForm)
    LinearLayout formLayout;
    @BindView(R.id.llKtp)
    LinearLayout llKtp;
    @BindView(R.id.llNpwp)
    LinearLayout llNpwp;
    @BindView(R.id.cvKtp)
    CardView cvKtp;
    @BindView(R.id.cvNpwp)
    CardView cvNpwp;
    @BindView(R.id.ivKtp)
    ImageView ivKtp;
    @BindView(R.id.ivNpwp)
    ImageView ivNpwp;
    @BindView(R.id.ivEditImageKtp)
    ImageView ivEditImageKtp;
    @BindView(R.id.ivEditImageNpwp)
    ImageView ivEditImageNpwp;

    /**
     * Image slot ids. selectImage switches on these constants to pick the slot's request codes.
     */
    private final int PROFILE = 11;
    private final int KTP = 12;
    private final int NPWP = 13;

    /**
     * Request codes for the external pickers: camera codes are 100x and gallery codes are 200x.
     * onActivityResult tells the six apart by exact value, so each must stay unique and must not
     * equal INTENT_REQUEST_CODE_SEARCH, which the city search uses.
     */
    private final int PICK_IMAGE_CAMERA_PROFILE = 1001;
    private final int PICK_IMAGE_CAMERA_KTP = 1002;
    private final int PICK_IMAGE_CAMERA_NPWP = 1003;
    private final int PICK_IMAGE_GALLERY_PROFILE = 2001;
    private final int PICK_IMAGE_GALLERY_KTP = 2002;
    private final int PICK_IMAGE_GALLERY_NPWP = 2003;
    /**
     * Slot chosen last, so the permission callback can reopen the chooser for the same slot. 0
     * means no slot has been chosen yet.
     */
    private int lastSelectedImage = 0;


    /**
     * Layout resource for this screen, handed to BaseActivity.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_profile;
    }

    /**
     * Records the screen name, builds the screen and starts the profile load. It also makes a
     * swipe-down run the whole setup again.
     */
    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Analytics analytics = new Analytics(getApplication());
        analytics.setScreenName("Ubah Profile Activity");
        initComponent();
        this.refreshLayout.setOnRefreshListener(() -> refreshContent());
    }

    /**
     * Runs all of initComponent again, so a refresh makes a new presenter and session and fetches
     * again. The spinner is turned off as soon as initComponent returns, not when the profile
     * arrives.
     */
    private void refreshContent() {
        initComponent();
        this.refreshLayout.setRefreshing(false);
    }

    /**
     * Builds the presenter and session, requests the profile, and registers this activity as the
     * click listener for every tappable view that onClick handles.
     */
    @Override
    public void initComponent() {
        showToolbar(toolbar,R.drawable.ic_arrow_back_white);
        profilePresenter = new ProfileDoPresenter(this,this);
        session = new Session(this);
        // Lets the form container take focus before its children and in touch mode, so the
        // container, not the first text field, gets the initial focus.
        formLayout.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        formLayout.setFocusableInTouchMode(true);
        // The stored mid comes from the session profile, while the fetch uses the login record's
        // id. The two are read separately.
        Session context = new Session(this);
        mid = context.getProfile().getMId();
        getProfile(context.getToken(),String.valueOf(context.getUserLogin().getMId()));

        birthdate.setOnClickListener(this);
        changecity.setOnClickListener(this);
        profilePic.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        llKtp.setOnClickListener(this);
        llNpwp.setOnClickListener(this);
        ivEditImageKtp.setOnClickListener(this);
        ivEditImageNpwp.setOnClickListener(this);

    }
    /**
     * Offline, no request is made; the presenter's onErrorNetwork handles the failure instead.
     */
    private void getProfile(String token,String mid){
        if(NetworkUtils.isNetAvailable(this)) {
            profilePresenter.getProfile(token, mid);
        }else{
            profilePresenter.onErrorNetwork();
        }
    }

    /**
     * Fills the form from the first member in the response. The list must hold at least one entry.
     * The string fields checked with equals must be non-null or this throws.
     */
    @Override
    public void setupProfile(MemberResponse response) {
        Member member = response.getMessage().get(0);
        name.setText(member.getMName());
        username.setText(member.getMUsername());
        birthplace.setText(member.getMPlaceBirth());
        address.setText(member.getMAddress());
        postal.setText(member.getMdPostCode());
        instansi.setText(member.getmAgency());
        jabatan.setText(member.getmPosition());
        // An empty city leaves the label as it is. Submit then skips the city part while the label
        // reads "Pilih Kota".
        if (!member.getCity().equals("")){
            city.setText(member.getCity());
        }
        facebook.setText(member.getFacebook());
        instagram.setText(member.getInstagram());
        twitter.setText(member.getTwitter());
        youtube.setText(member.getYoutube());
        // Any gender value other than "f", including an empty string, selects male.
        if (member.getMGender().equals("f")){
            male.setChecked(false);
            female.setChecked(true);
        }else {
            female.setChecked(false);
            male.setChecked(true);
        }
        // Converts the stored yyyy-mm-dd date to the field's dd/mm/yyyy form and seeds the picker.
        // For example, "1990-05-17" becomes "17/05/1990" with mYear 1990, mMonth 4 and mDay 17.
        // "0000-00-00" means no date, and the field is cleared.
        if (!member.getMDob().equals("0000-00-00")){
            String dateNow = member.getMDob();
            String[] items = dateNow.split("-");
            String date = items[2]+"/"+items[1]+"/"+items[0];
            birthdate.setText(date);

            mYear = Integer.parseInt(items[0]);
            mMonth = Integer.parseInt(items[1])-1;
            mDay = Integer.parseInt(items[2]);
        }else {
            birthdate.setText("");
        }

        // Integer division gives the edge size; for example, a 1080 px wide screen gives maxWidth
        // 360, used as a square resize with centre crop.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int devicewidth = dm.widthPixels;
        maxWidth = (int) Math.ceil(devicewidth/3);

        // An empty picture URL keeps whatever image the view already shows.
        if(!member.getMPic().equals("")){
            Picasso.get().load(member.getMPic())
                    .resize(maxWidth,maxWidth)
                    .placeholder(R.drawable.ic_default_user)
                    .centerCrop()
                    .into(profilePic);
        }
        // When a stored KTP image exists, the empty add row is hidden and the card with the image
        // and its edit icon is shown. The NPWP block below does the same.
        if (!member.getmKtpPic().equals("")){
            cvKtp.setVisibility(View.VISIBLE);
            llKtp.setVisibility(View.GONE);
            ivEditImageKtp.setVisibility(View.VISIBLE);
            Glide.with(this).load(member.getmKtpPic()).into(ivKtp);
        }
        if (!member.getmNpwpPic().equals("")){
            cvNpwp.setVisibility(View.VISIBLE);
            llNpwp.setVisibility(View.GONE);
            ivEditImageNpwp.setVisibility(View.VISIBLE);
            Glide.with(this).load(member.getmNpwpPic()).into(ivNpwp);
        }
    }

    /**
     * Callbacks the view interface requires that this screen has no use for, so they do nothing.
     */
    @Override
    public void doCheckSmsAvailability(CheckSmsAvailabilityResponse checkSmsAvailabilityResponse) {
    }
    @Override
    public void setupSearchList(CityResponse response) {
    }
    @Override
    public void setupLoadSearchMore(CityResponse response) {
    }
    @Override
    public void setupNoMoreItem() {
    }
    @Override
    public void setupNotFound(String s) {
    }

    /**
     * Returns the response status to the caller under the "result" extra with RESULT_OK, then
     * closes the screen.
     */
    @Override
    public void doResponseUpdate(ProfileResponse response) {
        Intent intent = new Intent();
        intent.putExtra("result",response.getStatus());
        setResult(RESULT_OK,intent);
        finish();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * The toolbar's back arrow behaves like the system back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Routes each tapped view by id. Both the empty add row and the edit icon of a slot open the
     * same chooser.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                // Nothing is sent unless validation passes, and only the name field is checked.
                if (validationInput()){

                    if (male.isChecked())
                        gender = "m";
                    else if (female.isChecked())
                        gender = "f";

                    // Text fields go out as form parts under these keys. The birthday is sent
                    // exactly as shown in the field: for example, "17/05/1990" after a load, or
                    // unpadded like "7/5/1990" after the picker.
                    HashMap<String,RequestBody> values = new HashMap<>();
                        values.put("mid",createPartFromString(String.valueOf(mid)));
                        values.put("name", createPartFromString(name.getText().toString()));
                        values.put("gender",createPartFromString(gender));
                        values.put("bornplace",createPartFromString(birthplace.getText().toString()));
                        values.put("birthday",createPartFromString(birthdate.getText().toString()));
                        values.put("address",createPartFromString(address.getText().toString()));
                        values.put("postcode",createPartFromString(postal.getText().toString()));
                        values.put("instansi",createPartFromString(instansi.getText().toString()));
                        values.put("jabatan",createPartFromString(jabatan.getText().toString()));

                    // The city part is left out while the label still shows the placeholder text.
                    if (!city.getText().toString().equals("Pilih Kota")) {
                        values.put("city", createPartFromString(city.getText().toString()));
                    }
                        values.put("facebook",createPartFromString(facebook.getText().toString()));
                        values.put("instagram",createPartFromString(instagram.getText().toString()));
                        values.put("twitter",createPartFromString(twitter.getText().toString()));
                        values.put("youtube",createPartFromString(youtube.getText().toString()));

                        if(profileImage != null){
                            RequestBody images = RequestBody.create(MediaType.parse("image/*"), profileImage);
                            this.images = MultipartBody.Part.createFormData("file", profileImage.getName(), images);
                        }

                        if(ktpImage != null){
                            RequestBody images = RequestBody.create(MediaType.parse("image/*"), ktpImage);
                            imagesKtp = MultipartBody.Part.createFormData("ktp", ktpImage.getName(), images);
                        }
                        if(npwpImage != null){
                            RequestBody images = RequestBody.create(MediaType.parse("image/*"), npwpImage);
                            imagesNpwp = MultipartBody.Part.createFormData("npwp", npwpImage.getName(), images);
                        }
                    sendRequestUpdate(images,imagesKtp,imagesNpwp, values);
                }
                break;
            case R.id.et_birthdate:
                showDatePicker();
                break;
            case R.id.llKtp:
            case R.id.ivEditImageKtp:
                lastSelectedImage = KTP;
                selectImage(KTP);
                break;
            case R.id.llNpwp:
            case R.id.ivEditImageNpwp:
                lastSelectedImage = NPWP;
                selectImage(NPWP);
                break;
            case R.id.profile_pic:
                lastSelectedImage = PROFILE;
                selectImage(PROFILE);
                break;
            // Opens the city search with INTENT_REQUEST_CODE_SEARCH. The chosen city comes back
            // in onActivityResult.
            case R.id.tv_changecity:
                Intent intent = new Intent(this,SearchCityActivity.class);
                startActivityForResult(intent, PublicKey.INTENT_REQUEST_CODE_SEARCH);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the update with the session token when a network is available. Otherwise it reports a
     * network error through the presenter and sends nothing.
     */
    private void sendRequestUpdate(MultipartBody.Part part,
                                   MultipartBody.Part ktp,
                                   MultipartBody.Part npwp,
                                   HashMap<String, RequestBody> map) {
        if(NetworkUtils.isNetAvailable(this)) {
            profilePresenter.getUpdateResponse(session.getToken(), part, ktp,npwp, map);
        }else{
            profilePresenter.onErrorNetwork();
        }
    }

    /**
     * Seeds the picker from the field text, read as day/month/year. For example, "7/5/1990" gives
     * mYear 1990, mMonth 4 and mDay 7. An empty field opens on today. Text without three
     * slash-separated numbers would make parseInt or the index throw.
     */
    private void showDatePicker() {
        Log.e("birthdate",String.valueOf(birthdate.getText()));

        if (birthdate.getText().toString().equals("") || birthdate.getText().toString().equals("00/00/000")) {
            // Use the current date as the default date in the picker.
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

        }else if(!birthdate.getText().toString().equals("00/00/000")) {
            String dateNow = String.valueOf(birthdate.getText());
            String[] items = dateNow.split("/");

            mYear = Integer.parseInt(items[2]);
            mMonth = Integer.parseInt(items[1])-1;
            mDay = Integer.parseInt(items[0]);

        }else {
            // Use the current date as the default date in the picker.
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
        }
        // Show Date Picker (theme 3 is the holo light dialog theme)
        DatePickerDialog datePicker = new DatePickerDialog(this, 3, this, mYear, mMonth, mDay);
        datePicker.show();
    }

    /**
     * Maps the slot to its camera and gallery request codes, then shows a Take Photo / Gallery /
     * Cancel chooser if camera permission is held. Otherwise it requests the three permissions
     * with code 1, and onRequestPermissionsResult retries this method.
     */
    private void selectImage(int value) {
        String[] perms = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"};

        int REQ_CAMERA = 0;
        int REQ_GALLERY = 0;

        // An unknown slot leaves both codes at 0, so onActivityResult would match no branch.
        switch (value) {
            case PROFILE:
                REQ_CAMERA = PICK_IMAGE_CAMERA_PROFILE;
                REQ_GALLERY = PICK_IMAGE_GALLERY_PROFILE;
                break;
            case KTP:
                REQ_CAMERA = PICK_IMAGE_CAMERA_KTP;
                REQ_GALLERY = PICK_IMAGE_GALLERY_KTP;
                break;
            case NPWP:
                REQ_CAMERA = PICK_IMAGE_CAMERA_NPWP;
                REQ_GALLERY = PICK_IMAGE_GALLERY_NPWP;
                break;
            default:break;

        }
        // Copies into final locals so the dialog lambda can capture them.
        final int REQ_CAMERA_FINAL = REQ_CAMERA;
        final int REQ_GALLERY_FINAL = REQ_GALLERY;

        try {

            // Only the camera permission is checked here, even for the gallery option.
            if (getPackageManager().checkPermission(Manifest.permission.CAMERA, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Select Option");
                builder.setItems(options, (dialog, item) -> {
                    if (options[item].equals("Take Photo")) {
                        dialog.dismiss();
                        // The URI is kept in a field before launch because the camera writes the
                        // photo there. onActivityResult reads it back rather than reading the
                        // returned intent.
                        cameraUri = ImageUtils.getOutputMediaFileUri(this, "SampleStudio");
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                        startActivityForResult(intent, REQ_CAMERA_FINAL);
                    }
                    else if (options[item].equals("Choose From Gallery")) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                                .setType("image/*");
                        startActivityForResult(Intent.createChooser(intent, "Pilih Gambar"), REQ_GALLERY_FINAL);
                    }
                    else if (options[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            } else
                ActivityCompat.requestPermissions(this, perms, 1);

        } catch (Exception e) {
            ActivityCompat.requestPermissions(this, perms, 1);
            e.printStackTrace();
        }
    }

    /**
     * Only request code 1 is handled, and only the first result, the camera permission, decides
     * whether the chooser reopens for lastSelectedImage.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                selectImage(lastSelectedImage);
            else
                onShowToast("Access camera needed to use this feature");
        }
    }

    /**
     * Returns false and marks the name field with an error when it is empty. All other fields may
     * be blank.
     */
    private boolean validationInput() {
        boolean result = true;

        if (name.getText().toString().length() <= 0) {
            result = false;
            name.clearFocus();
            name.setError(getString(R.string.required_field));
            name.requestFocus();
        }
        return result;
    }
    /**
     * Wraps a plain string as a form-data request body for the multipart update.
     */
    @NonNull
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }



    /**
     * Keeps the camera output URI across activity recreation while the camera app is open.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraUri = savedInstanceState.getParcelable("cameraUri");
    }

    /**
     * Each request code is tested on its own. Gallery results need a non-null intent for its data
     * URI. Camera results need only RESULT_OK, because the photo path comes from cameraUri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_GALLERY_PROFILE && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            setImageGallery(uri,PICK_IMAGE_GALLERY_PROFILE);
        }
        if (requestCode == PICK_IMAGE_GALLERY_KTP && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            setImageGallery(uri,PICK_IMAGE_GALLERY_KTP);
        }
        if (requestCode == PICK_IMAGE_GALLERY_NPWP && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            setImageGallery(uri,PICK_IMAGE_GALLERY_NPWP);
        }
        if (requestCode == PICK_IMAGE_CAMERA_PROFILE && resultCode == RESULT_OK) {
            setImageCamera(cameraUri.getPath(), PICK_IMAGE_CAMERA_PROFILE);
        }
        if (requestCode == PICK_IMAGE_CAMERA_KTP && resultCode == RESULT_OK) {
            setImageCamera(cameraUri.getPath(), PICK_IMAGE_CAMERA_KTP);
        }
        if (requestCode == PICK_IMAGE_CAMERA_NPWP && resultCode == RESULT_OK) {
            setImageCamera(cameraUri.getPath(), PICK_IMAGE_CAMERA_NPWP);
        }
        // City search result: a non-null "result" string replaces the city label, and a null one
        // keeps it.
        if (requestCode == PublicKey.INTENT_REQUEST_CODE_SEARCH && resultCode == RESULT_OK) {
            String results = data.getStringExtra("result");
            if (results != null) {
                city.setText(results);
            }
        }
    }
    /**
     * Decodes the picked image to a bitmap, copies it into a temp file for upload, then previews
     * the original URI. The first switch stores the file and the second updates the views. On
     * IOException, neither the file nor the preview for that slot changes.
     */
    private void setImageGallery(Uri uri,int f) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);

            switch (f){
                case PICK_IMAGE_GALLERY_PROFILE:
                    profileImage = ImageUtils.createTempFile(this, bitmap);
                    break;
                case PICK_IMAGE_GALLERY_KTP:
                    ktpImage = ImageUtils.createTempFile(this, bitmap);
                    break;
                case PICK_IMAGE_GALLERY_NPWP:
                    npwpImage = ImageUtils.createTempFile(this, bitmap);
                    break;
            }
            switch (f){
                case PICK_IMAGE_GALLERY_PROFILE:

                    Glide.with(this).load(uri).into(profilePic);
                    break;
                case PICK_IMAGE_GALLERY_KTP:
                    cvKtp.setVisibility(View.VISIBLE);
                    llKtp.setVisibility(View.GONE);
                    ivEditImageKtp.setVisibility(View.VISIBLE);
                    Glide.with(this).load(uri).into(ivKtp);
                    break;
                case PICK_IMAGE_GALLERY_NPWP:
                    cvNpwp.setVisibility(View.VISIBLE);
                    llNpwp.setVisibility(View.GONE);
                    ivEditImageNpwp.setVisibility(View.VISIBLE);
                    Glide.with(this).load(uri).into(ivNpwp);
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same two steps as the gallery path, but the bitmap is decoded from the camera file path, and
     * the preview loads that path.
     */
    private void setImageCamera(String path,int f) {

        Bitmap bitmap = BitmapFactory.decodeFile(path);

        switch (f){
            case PICK_IMAGE_CAMERA_PROFILE:
                profileImage = ImageUtils.createTempFile(this, bitmap);
                break;
            case PICK_IMAGE_CAMERA_KTP:
                ktpImage = ImageUtils.createTempFile(this, bitmap);
                break;
            case PICK_IMAGE_CAMERA_NPWP:
                npwpImage = ImageUtils.createTempFile(this, bitmap);
                break;
        }

        switch (f){
            case PICK_IMAGE_CAMERA_PROFILE:
                Glide.with(this).load(path).into(profilePic);
                break;
            case PICK_IMAGE_CAMERA_KTP:
                cvKtp.setVisibility(View.VISIBLE);
                llKtp.setVisibility(View.GONE);
                ivEditImageKtp.setVisibility(View.VISIBLE);
                Glide.with(this).load(path).into(ivKtp);
                break;
            case PICK_IMAGE_CAMERA_NPWP:
                cvNpwp.setVisibility(View.VISIBLE);
                llNpwp.setVisibility(View.GONE);
                ivEditImageNpwp.setVisibility(View.VISIBLE);
                Glide.with(this).load(path).into(ivNpwp);
                break;
        }
    }

    /**
     * Presenter callbacks that hand off to BaseActivity's dialog, toast and progress helpers.
     */
    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title,message);
    }
    @Override
    public void onShowToast(String message) {
        showToast(message);
    }
    @Override
    public void onShowDialog(String message) {
        showProgressDialog(message);
    }
    @Override
    public void onHideDialog() {
        hideDialog();
    }

    /**
     * Writes the picked date as day/month/year with the zero-based month shifted up and no zero
     * padding. For example, year 1990, month 4, day 7 gives "7/5/1990".
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        birthdate.setText(day + "/" + (month + 1) + "/" + year);

    }
}
