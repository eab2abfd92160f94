/*
 * Hosts the terminal's main screen. It reads the stored AppStatus, picks a theme from the service
 * type and paired flag before inflating the layout, then sets up the toolbar and navigation
 * drawer, asks for runtime permissions and loads a home fragment sized to the screen. Drawer items
 * swap fragments into content_main. The options menu opens dialogs for text messages,
 * password-gated logs and sync, reconfiguration and call-sign changes. Configuration results
 * arrive as CONFIG_CHANGE broadcasts and new messages as CASE_UPDATE broadcasts, through receivers
 * registered in onResume and unregistered in onPause. The static appStatus is replaced by fresh
 * reads from MdtDataSource, and refreshActivity restarts the activity so a changed configuration
 * is drawn from scratch.
 */
package in.cdac.ners.mdt.national.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import in.cdac.erss.mdt.hr.view.DisclaimerFragment;
import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageInboxDTO;
import in.cdac.ners.client.v2.request.payload.MdtControlMessagePayload;
import in.cdac.ners.mdt.national.ActivityMainLayout;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.client.v2.helper.avls.MdtInfo;
import in.cdac.ners.mdt.national.databinding.ViewManualConfigBinding;
import in.cdac.ners.mdt.national.databinding.ViewMdtConfigurionSuccessBinding;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.globals.ApplicationGlobals;
import in.cdac.ners.mdt.national.model.AppStatus;
import in.cdac.ners.mdt.national.receivers.ActionReceiver;
import in.cdac.ners.mdt.national.utils.AppUtils;
import in.cdac.ners.mdt.national.utils.DialogUtils;
import in.cdac.ners.mdt.national.utils.InterfaceUtils;
import in.cdac.ners.mdt.national.utils.PermissionUtils;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.view.enumeration.PdfType;
import in.cdac.ners.mdt.national.view.enumeration.TableItemType;

import java.util.ArrayList;

/**
 * <h1>MainActivity</h1>
 * <p>
 * Main Activity class for displaying the Home Fragment and Side Navigation Drawer and Options Menu .
 * </p>
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = "MainActivity";
    /**
     * Screen size class taken from screenLayout masked with SCREENLAYOUT_SIZE_MASK. A value of 2
     * or less selects the small home fragment, and anything larger selects the regular one.
     */
    private int screenSize;
    private DrawerLayout drawer;
    /**
     * Counter combined with the vehicle id to form call-sign update reference ids. It starts at 1,
     * goes up by one for each update sent, and starts over in every new activity instance.
     */
    private int tmpCounterDelete = 1;
    /**
     * Call-sign dialog, held in a field so the CONFIG_CHANGE receiver can dismiss it when the
     * MDT_ModifyInfo_CAD result arrives.
     */
    private Dialog dialog;
    /**
     * Stored application state, static so updateAppStatus and every instance share one reference.
     * In this class it is replaced by new reads from MdtDataSource rather than edited field by
     * field.
     */
    public static AppStatus appStatus;
    private Menu menu;
    /**
     * Service type read from appStatus. It selects the theme and the ServiceTypeData bound to the
     * layout.
     */
    private ServiceType currentServiceType;
    private NavigationView navigationView;
    private Toolbar toolbar;
    /**
     * Set to the newest instance in onCreate. The static updateAppStatus reads the data source
     * through it, and the call-sign dialog is built on it.
     */
    private static Context context;
    /**
     * Receivers created anew in each onResume and unregistered in onPause.
     */
    private BroadcastReceiver configChangeReceiver;
    private BroadcastReceiver caseUpdateReceiver;
    /**
     * Binding of the first-time configuration dialog. It is non-null only in an instance that
     * showed that dialog, which lets the CONFIG_CHANGE receiver tell a manual configuration result
     * from other results.
     */
    private ViewManualConfigBinding manualConfig;
    private AlertDialog manualConfigDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Window features must be requested before any content view is set, or the framework
        // throws. That is why this call comes before the setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Masked values are 1 small, 2 normal, 3 large and 4 xlarge. A phone reporting 2 therefore
        // gets SmallHomeFragment further down, and a tablet reporting 3 gets HomeFragment.
        screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Read before setTheme because currentServiceType and the paired flag decide the theme.
        appStatus = MdtDataSource.getInstance(getApplicationContext()).readAppStatus();
        currentServiceType = appStatus.getServiceType();

        // Saved in the static field so that static code can reach a context.
        context=this;

        // setTheme must run before setContentView so that inflated views and
        // getServiceColorFromSelectedTheme use the chosen theme. For police, fire and medical the
        // paired flag picks the Associated variant. The other listed services have a single theme,
        // and unlisted types fall back to the police theme.
        switch (currentServiceType) {
            case POLICE:
                if(!appStatus.isPairedDeviceFlag())
                setTheme(R.style.AppTheme_Police);
                else
                    setTheme(R.style.AppTheme_PoliceAssociated);

                break;
            case FIRE:
                if(!appStatus.isPairedDeviceFlag())
                setTheme(R.style.AppTheme_Fire);
                else
                    setTheme(R.style.AppTheme_FireAssociated);

                break;
            case MEDICAL:
                if(!appStatus.isPairedDeviceFlag())
                setTheme(R.style.AppTheme_Medical);
                else
                    setTheme(R.style.AppTheme_MedicalAssociated);
                break;
            case DISASTER_MANAGEMENT:
                setTheme(R.style.AppTheme_Disaster);
                break;
            case SOCIAL_WELFARE:
                setTheme(R.style.AppTheme_Social);
                break;
            case COAST_GUARD:
                setTheme(R.style.AppTheme_Coast);
                break;
            case RAILWAY:
                setTheme(R.style.AppTheme_Railway);
                break;
            default:
                setTheme(R.style.AppTheme_Police);
        }

        try {
            // Inflates activity_main through data binding and passes it the service type for
            // layout bindings. A failure here is only printed.
            ActivityMainLayout activityMainLayout = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
            activityMainLayout.setServiceTypeData(new ServiceTypeData(currentServiceType));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

       try {
            Toolbar toolbar = this.findViewById(R.id.toolbar);
            // The colour is read from the theme applied above, so the toolbar matches the service.
            toolbar.setBackgroundColor(ApplicationGlobals.getServiceColorFromSelectedTheme(this));
            toolbar.setTitle(R.string.title);
            toolbar.setTitleTextAppearance(this, R.style.ToolbarTitleTextStyle);

            // With no configuration the toolbar keeps the plain title string. With one, the title
            // becomes the application name, or the communication-device name when paired, followed
            // by the call sign and a version label, separated by runs of spaces.
            if(appStatus != null && appStatus.getConfiguration() != null) {
                if(!appStatus.isPairedDeviceFlag())
                    toolbar.setTitle(GeneralConstants.APPLICATION_NAME+ "      " + appStatus.getConfiguration().getMdtInfo().getCallSign() + "      6.2.0");
                else
                    toolbar.setTitle(GeneralConstants.COMMUNICATION_DEVICE_NAME+ "      " + appStatus.getConfiguration().getMdtInfo().getCallSign() + "      6.2.0");
            }

            // Must follow the toolbar setup and precede the drawer toggle, which binds its
            // navigation icon to this action bar.
            setSupportActionBar(toolbar);

            drawer = this.findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            // syncState matches the toggle icon to the drawer's current open or closed state.
            toggle.syncState();

            navigationView = (NavigationView) this.findViewById(R.id.nav_view);
            // Drawer item clicks are delivered to onNavigationItemSelected.
            navigationView.setNavigationItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Until the terminal is configured, the user enters the server's base URL, the site code and the IMEI.
        if (appStatus.getConfiguration() == null) {
            showManualConfigDialog();
        }

        try {

                // Stays null below API 23, where permissions are granted at install time, so no
                // runtime request is made there.
                String[] results = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // The five permission groups are merged into one list so that a single request
                    // covers all of them.
                    ArrayList<String> mPermissionList = PermissionUtils.getStorageGrpPermissionList();
                    mPermissionList.addAll(PermissionUtils.getPhoneGrpPermissionList());
                    mPermissionList.addAll(PermissionUtils.getLocationGrpPermissionList());
                    mPermissionList.addAll(PermissionUtils.getCameraGrpPermissionList());
                    mPermissionList.addAll(PermissionUtils.getMicrophoneGrpPermissionList());

                    // Whatever array checkPermission returns for this list is what gets requested
                    // below. A null or empty array means no request is made.
                    results = PermissionUtils.checkPermission(mPermissionList, this);
                }

                if (results != null && results.length > 0) {

                    // Request code 100 tags this request. The request is asynchronous, and
                    // onCreate continues without waiting for the user's answer.
                    ActivityCompat.requestPermissions(this, results, 100);
                }

                //<--------BACKGROUND LOCATION PERMISSION--------->

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                    // Second, separate check from API 28. It covers storage and location, adds
                    // background location from API 29 and the notification group from API 31, and
                    // widens the prompt text to match.
                    ArrayList<String> mPermissionList = PermissionUtils.getStorageGrpPermissionList();
                    mPermissionList.addAll(PermissionUtils.getLocationGrpPermissionList());

                    String settingsText = "Allow Background location Permission ";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mPermissionList.addAll(PermissionUtils.getBackgroundLocationGrpPermissionList());

                        //<------Applicable only for android 12 and above------------>
                        if (Build.VERSION.SDK_INT >= 31) {
                            settingsText = "Allow Background location and also allow notifications.";
                            mPermissionList.addAll(PermissionUtils.getNotificationPermissionList());
                        }
                    }

                    String[] results1 = PermissionUtils.checkPermission(mPermissionList, this);

                    Log.e("#######*** size", "" + results1.length);

                    Log.e("#######*** size", "" + results1.length);

                    //<---------SHOW SETTINGS OPTIONS IF ANY ONE PERMISSION IS NOTTTT GRANTED------->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {


                        // Only from API 31 on, and only when checkPermission still returns
                        // entries, is the user offered a dialog that leads to system settings.
                        // Below API 31 the list is checked but no prompt is shown.
                        if (results1 != null && results1.length > 0) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage(settingsText);
                            builder.setTitle("Allow Permissions");

                            builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // Opens this package's details page in system settings, where
                                    // background location and notifications can be allowed by
                                    // hand. The dialog has no negative button, but it is
                                    // cancellable by default.
                                    Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                    settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(settingsIntent);

                                }
                            });

                            AlertDialog alert = builder.create();
                            alert.show();


                        }

                    }


                }


        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        try {
            // For example, screenSize 2 (normal) satisfies 2 >= 2 and loads SmallHomeFragment,
            // while 4 (xlarge) loads HomeFragment. Both paths mark the home item checked and close
            // the drawer.
            if (2 >= screenSize) {
                Fragment fragment = new SmallHomeFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                navigationView.setCheckedItem(R.id.nav_home);
                drawer.closeDrawer(GravityCompat.START);
            } else {
                Fragment fragment = new HomeFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                navigationView.setCheckedItem(R.id.nav_home);
                drawer.closeDrawer(GravityCompat.START);
            }

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 on, sends an explicit broadcast to ActionReceiver. What happens next
                // is decided by that receiver.
                Intent alarmIntent = new Intent(getApplicationContext(), ActionReceiver.class);
                sendBroadcast(alarmIntent);
            }

            // A builder with no detections set yields a policy that checks nothing. Setting it
            // replaces whatever VM policy was active before.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception ex) {
            // Any failure in this last block is shown to the user as a long toast with the
            // exception message.
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Re-applies the theme by the same service-type rules as onCreate and rebuilds the toolbar
     * title, action bar and drawer toggle, without inflating the layout again. Errors are only
     * printed.
     */
    private void refreshDisplay() {

        try {
            switch (currentServiceType) {
                case POLICE:
                    if(!appStatus.isPairedDeviceFlag())
                        setTheme(R.style.AppTheme_Police);
                    else
                        setTheme(R.style.AppTheme_PoliceAssociated);

                    break;
                case FIRE:
                    if(!appStatus.isPairedDeviceFlag())
                        setTheme(R.style.AppTheme_Fire);
                    else
                        setTheme(R.style.AppTheme_FireAssociated);

                    break;
                case MEDICAL:
                    if(!appStatus.isPairedDeviceFlag())
                        setTheme(R.style.AppTheme_Medical);
                    else
                        setTheme(R.style.AppTheme_MedicalAssociated);

                    break;
                case DISASTER_MANAGEMENT:
                    setTheme(R.style.AppTheme_Disaster);
                    break;
                case SOCIAL_WELFARE:
                    setTheme(R.style.AppTheme_Social);
                    break;
                case COAST_GUARD:
                    setTheme(R.style.AppTheme_Coast);
                    break;
                default:
                    setTheme(R.style.AppTheme_Police);
            }

            try {
                Toolbar toolbar = this.findViewById(R.id.toolbar);
                toolbar.setBackgroundColor(ApplicationGlobals.getServiceColorFromSelectedTheme(this));
                toolbar.setTitle(R.string.title);
                toolbar.setTitleTextAppearance(this, R.style.ToolbarTitleTextStyle);

                if(appStatus != null && appStatus.getConfiguration() != null) {
                    if(!appStatus.isPairedDeviceFlag())
                        toolbar.setTitle(GeneralConstants.APPLICATION_NAME+ "      " + appStatus.getConfiguration().getMdtInfo().getCallSign() + "      6.2.0");
                    else
                        toolbar.setTitle(GeneralConstants.COMMUNICATION_DEVICE_NAME+ "      " + appStatus.getConfiguration().getMdtInfo().getCallSign() + "      6.2.0");

                }

                setSupportActionBar(toolbar);

                drawer = this.findViewById(R.id.drawer_layout);
                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                        this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                drawer.addDrawerListener(toggle);
                toggle.syncState();

                navigationView = (NavigationView) this.findViewById(R.id.nav_view);
                navigationView.setNavigationItemSelectedListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer. Only with the drawer closed does back reach the
        // default handling, which leaves the screen because drawer fragments are never put on the
        // back stack.
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the menu show. The menu reference is also kept in a field.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        this.menu = menu;

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled id opens its own dialog or screen. Every path, handled or not, ends in the
        // superclass call at the bottom.
        int id = item.getItemId();

        if (id == R.id.action_text) {

            // Text messages can be composed only on a terminal that is not paired. For a paired
            // device this item does nothing.
            if(!appStatus.isPairedDeviceFlag()) {
                LayoutInflater factory = LayoutInflater.from(MainActivity.this);
                final View view = factory.inflate(R.layout.view_text_editor, null);
                final EditText etxtMessage = view.findViewById(R.id.etxt_dialog);
                TextView txtTitle = view.findViewById(R.id.txt_title);
                Button btnOk = view.findViewById(R.id.btn_etxt_dialog);
                ImageView btnNo = view.findViewById(R.id.btn_no);
                btnNo.setBackgroundColor(ApplicationGlobals.getServiceColorFromSelectedTheme(this));
                btnOk.setText(getResources().getString(R.string.ok));
                txtTitle.setText(getResources().getString(R.string.action_text));
                btnOk.setVisibility(View.VISIBLE);
                etxtMessage.setVisibility(View.VISIBLE);
                etxtMessage.setHint(getResources().getString(R.string.enter_text_message));
                final AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogStyleNoTitle);
                // Not cancellable, so the editor closes only through the OK or close buttons.
                builder.setCancelable(false).setView(view);
                final android.app.AlertDialog dialog = builder.create();
                final Context context=MainActivity.this;
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String message = etxtMessage.getText().toString();
                        // Only the exact empty string is rejected. The text is not trimmed before
                        // this check or before sending.
                        if (!message.equals("")) {
                            // The reply time is computed by calculateServerTime from the stored
                            // ERSS server time. The same value goes into the local record and the
                            // reference id.
                            long replyTime = AppUtils.calculateServerTime(appStatus.getErssServerTime());
                            MdtDataSource dataSource = MdtDataSource.getInstance(getApplicationContext());
                            // The reply is saved locally first as OUTGOING_TEXT with no event, and
                            // the returned id becomes the DTO's replyId.
                            long replyId = dataSource.insertReplyStatus(getApplicationContext(), null, ReplyType.OUTGOING_TEXT, message,  null, replyTime);
                            // The network request is made only when the id is not -1 and a
                            // configuration exists. In every case with text, the editor is
                            // dismissed afterwards.
                            if(replyId != -1 && appStatus.getConfiguration() != null) {
                                MdtMessageInboxDTO mdtMessageInboxDTO = new MdtMessageInboxDTO();
                                mdtMessageInboxDTO.setVehicleId(appStatus.getConfiguration().getMdtInfo().getVehicleId());

                                mdtMessageInboxDTO.setServiceId(appStatus.getConfiguration().getMdtInfo().getService());
                                mdtMessageInboxDTO.setImeiNo(appStatus.getConfiguration().getMdtInfo().getImeiNo());
                                mdtMessageInboxDTO.setReplyId(replyId);
                                mdtMessageInboxDTO.setEventId(null);
                                mdtMessageInboxDTO.setOrigMsgId(0L);
                                mdtMessageInboxDTO.setMessageContent(message);
                                mdtMessageInboxDTO.setVoipExtn(null);
                                mdtMessageInboxDTO.setMdtUserId("mdtuser");
                                mdtMessageInboxDTO.setMessageStatus(MdtInboxMessageStatus.UNREAD);
                                mdtMessageInboxDTO.setMessageType(MdtInboxMessageType.TEXT_MESSAGE);

                                // The reference id has the form vehicleId_replyTime_text, with the
                                // text cut to its first 50 characters. For example, vehicle 7,
                                // reply time 5000 and a 60-character message give "7_5000_"
                                // followed by the first 50 characters.
                                String refId = message.length() > 50 ? message.substring(0, 50) : message;
                                mdtMessageInboxDTO.setMdtReferenceId(appStatus.getConfiguration().getMdtInfo().getVehicleId() + "_" + replyTime + "_" + refId);

                                Log.e("#######***", AppUtils.getTimestamp(replyTime));

                                // Recomputed only for the second log line. The reference id above
                                // keeps the first value.
                                replyTime = AppUtils.calculateServerTime(appStatus.getErssServerTime());

                                Log.e("#######***", AppUtils.getTimestamp(replyTime));

                                // Hands the filled DTO, with the current appStatus, to
                                // InterfaceUtils for the outgoing request.
                                InterfaceUtils.makeOutgoingMessageRequest(context, appStatus, mdtMessageInboxDTO);
                            }

                            dialog.dismiss();
                        } else {
                            try {

                                // For empty text an info alert is shown and the editor is
                                // cancelled, so the user has to reopen it from the menu.
                                AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle).create();
                                alertDialog.setTitle(getResources().getString(R.string.cannot_send_text));
                                alertDialog.setMessage(getResources().getString(R.string.empty_text));
                                alertDialog.show();
                                dialog.cancel();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                dialog.show();
            }

        } else if (id == R.id.action_admin_logs) {

            // The log viewer opens only if the typed text equals GeneralConstants.ADMIN_PASSWORD.
            // An AlertDialog positive button closes the dialog either way, so a wrong password
            // shows a toast and the user has to reopen the prompt.
            LayoutInflater factory = LayoutInflater.from(this);
            View view = factory.inflate(R.layout.view_authentication_window, null);
            final EditText etxtPassword = view.findViewById(R.id.etxt_password);
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
            builder.setTitle(getResources().getString(R.string.admin_password));
            builder.setCancelable(false);
            builder.setView(view);
            builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String password = etxtPassword.getText().toString();
                    if (password.equals(GeneralConstants.ADMIN_PASSWORD)) {

                        AdminLogsDialogFragment adminLogsDialogFragment = AdminLogsDialogFragment.newInstance(PdfType.ADMIN_LOGS.getPdfTypeId());
                        // Shown through the framework fragment manager, not the support manager
                        // used for drawer fragments. The PdfType id tells the fragment which log
                        // set to show.
                        adminLogsDialogFragment.show(getFragmentManager(), "isAdminLogs");
                        navigationView.setCheckedItem(R.id.action_admin_logs);
                        dialog.dismiss();
                    } else
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.authentication_failed_wrong_password), Toast.LENGTH_SHORT).show();
                }
            });

            Dialog dialog = builder.create();
            dialog.show();

        } else if (id == R.id.action_user_logs) {

            // User logs open directly with no password, using the same fragment class with the
            // USER_LOGS type id.
            AdminLogsDialogFragment adminLogsDialogFragment = AdminLogsDialogFragment.newInstance(PdfType.USER_LOGS.getPdfTypeId());
            adminLogsDialogFragment.show(getFragmentManager(), "isAdminLogs");
            navigationView.setCheckedItem(R.id.action_user_logs);
        } else if (id == R.id.action_version) {

            try {
                // A market: URI opens the store app. If nothing handles it, the
                // ActivityNotFoundException branch opens the store's web page for this package
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=in.cdac.ners.mdt.national")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
            }
        } else if (id == R.id.action_reconfigure) {

            reConfigure();
        } else if (id == R.id.action_sync_data) {

            //REPEATED CODE:
            LayoutInflater factory = LayoutInflater.from(this);
            // Same password gate as the admin logs. On a match, index data is synced using the
            // current configuration. On a mismatch, an info dialog reports the wrong password, and
            // exceptions are only printed.
            View view = factory.inflate(R.layout.view_authentication_window, null);
            final EditText etxtPassword = view.findViewById(R.id.etxt_password);
            final Context context = MainActivity.this;
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogStyle);
            builder.setTitle(getResources().getString(R.string.admin_password));
            builder.setCancelable(false);
            builder.setView(view);
            builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        String adminPassword = etxtPassword.getText().toString();
                        if (adminPassword.equals(GeneralConstants.ADMIN_PASSWORD)) {

                            InterfaceUtils.syncIndexData(getApplicationContext(), appStatus.getConfiguration());
                        } else
                            DialogUtils.showInfoDialog(context, getResources().getString(R.string.authentication_failed), getResources().getString(R.string.authentication_failed_wrong_password), true);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            Dialog dialog = builder.create();
            dialog.show();
        } else if (id == R.id.action_call_sign) {

            // Call-sign changes are offered only when the stored service compares equal to RAILWAY
            // by numeric value. Any other service gets an explanatory info dialog.
            if (appStatus.getServiceType().getValue() == ServiceType.RAILWAY.getValue()) {

                // Assigned to the field rather than a local variable, so the CONFIG_CHANGE
                // receiver can close it when the server answers.
                dialog = new Dialog(context, R.style.AlertDialogStyle);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.view_change_call_sign);
                final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
                final EditText etxtCallSign = (EditText) dialog.findViewById(R.id.etxt_call_sign);
                final EditText etxtDriverNumber = (EditText) dialog.findViewById(R.id.etxt_driver_no);
                ImageView btnNo = (ImageView) dialog.findViewById(R.id.btn_no);
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        progressBar.setVisibility(View.INVISIBLE);
                        dialog.dismiss();
                    }
                });
                Button btnUpdate = (Button) dialog.findViewById(R.id.btn_update);
                btnUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String callSign = etxtCallSign.getText().toString();
                        String driverNo = etxtDriverNumber.getText().toString();
                        // Both fields must pass StringUtils.isValid. The driver number must also
                        // parse as a long, or the spinner is hidden and the same "Enter
                        // parameters" toast appears.
                        if (StringUtils.isValid(callSign) && StringUtils.isValid(driverNo)) {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.animate();
                            MdtControlMessagePayload mdtControlMessagePayload = new MdtControlMessagePayload();
                            mdtControlMessagePayload.setControlMsgType(MdtControlMessageType.MDT_ModifyInfo_CAD);
                            mdtControlMessagePayload.setCallSign(etxtCallSign.getText().toString());
                            try {
                                mdtControlMessagePayload.setDriverMobileNo(Long.parseLong(etxtDriverNumber.getText().toString()));
                            } catch (NumberFormatException ex) {
                                progressBar.setVisibility(View.INVISIBLE);
                                Toast.makeText(MainActivity.this, "Enter parameters", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            mdtControlMessagePayload.setMessage(getResources().getString(R.string.update_call_sign));
                            mdtControlMessagePayload.setEventId(null);
                            // Derived from the vehicle id and tmpCounterDelete. The counter goes
                            // up right after this, so the next update from this instance gets a
                            // different reference.
                            mdtControlMessagePayload.setMdtReferenceId(appStatus.getConfiguration().getMdtInfo().getVehicleId() + tmpCounterDelete);
                            mdtControlMessagePayload.setVoipExtn(null);
                            tmpCounterDelete = tmpCounterDelete + 1;
                            // Sends MDT_ModifyInfo_CAD. The dialog stays open with the spinner
                            // until the receiver handles the matching CONFIG_CHANGE result.
                            InterfaceUtils.sendControlMessage(MainActivity.this, appStatus.getConfiguration(), mdtControlMessagePayload);
                        } else
                            Toast.makeText(MainActivity.this, "Enter parameters", Toast.LENGTH_SHORT).show();
                    }
                });

                dialog.show();

            } else {

                DialogUtils.showInfoDialog(MainActivity.this, "Call Sign Change", "Call Sign can be changed only for railway service", true);
            }

        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Asks for confirmation and then repeats the configuration request with the stored base URL,
     * the lower-cased site code and the IMEI. It passes true where the first-time dialog passes
     * false, and reads a new AppStatus here instead of using the static field.
     */
    private void reConfigure() {

        LayoutInflater.from(this);

        try {
            //SHOW ALERT DIALOG TO NOTIFY THE USER FOR RECONFIGURATION
            AppStatus appStatus = MdtDataSource.getInstance(getApplicationContext()).readAppStatus();

            // When no status is stored, nothing is shown.
            if (appStatus != null) {

                final Context context = MainActivity.this;

                new AlertDialog.Builder(this,R.style.AlertDialogStyle)
                        .setCancelable(false)
                        .setTitle(getResources().getString(R.string.reconfigure_prompt))
                        .setPositiveButton(getResources().getString(R.string.reconfigure), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {

                                try {

                                    Log.e("#########", "baseUrl :" + appStatus.getConfiguration().getAvlsBaseUrl());

                                    // Depends on a stored configuration and site code. If either
                                    // is absent, the resulting exception is printed and no request
                                    // is made.
                                    InterfaceUtils.makeConfigurationRequest(context, appStatus.getConfiguration().getAvlsBaseUrl(), appStatus.getSiteCode().toLowerCase(), true, appStatus.getConfiguration().getMdtInfo().getImeiNo());

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            // Cancel only closes the prompt.
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        })
                        .create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);

    }

    /**
     * Restarts the activity so onCreate re-reads AppStatus and rebuilds the theme, title and home
     * screen. overridePendingTransition(0, 0) after both finish and startActivity suppresses the
     * close and open animations, so the restart looks like an in-place redraw.
     */
    private void refreshActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * First-time configuration: the typed values are stored, then the configuration request is
     * made against the typed base URL. The CONFIG_CHANGE broadcast reports the result.
     */
    private void showManualConfigDialog() {
        // Inflated new on each call. The binding is kept in manualConfig, and its non-null value
        // tells the receiver that a manual configuration is in progress.
        manualConfig = ViewManualConfigBinding.inflate(getLayoutInflater());
        // The positive button gets a null listener here and its real listener after show(). A
        // button wired through the builder would close the dialog on every click, but this dialog
        // must stay open to show progress or an error. getButton returns the button only once the
        // dialog is shown.
        manualConfigDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle)
                .setCancelable(false)
                .setView(manualConfig.getRoot())
                .setPositiveButton(getResources().getString(R.string.configure), null)
                .show();
        manualConfigDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Base URL and IMEI are trimmed. The site code is also lower-cased, the same as
                // reConfigure does with the stored code.
                String baseUrl = manualConfig.etxtBaseUrl.getText().toString().trim();
                String siteCode = manualConfig.etxtSiteCode.getText().toString().trim().toLowerCase();
                String imeiNo = manualConfig.etxtImeiNo.getText().toString().trim();
                // Clears any earlier error and shows the spinner. On failure, the CONFIG_CHANGE
                // receiver hides the spinner and fills in the error text.
                manualConfig.txtError.setVisibility(View.GONE);
                manualConfig.pbManualConfig.setVisibility(View.VISIBLE);
                // Parameters are stored through MdtDataSource first, and then the request is made
                // with the same values. false marks this as the first-time path.
                MdtDataSource.getInstance(getApplicationContext()).updateConfigurationParameters(baseUrl, siteCode, imeiNo);
                InterfaceUtils.makeConfigurationRequest(MainActivity.this, baseUrl, siteCode, false, imeiNo);
            }
        });
    }

    /**
     * Shows the configured terminal. Closing it restarts the activity with the new configuration.
     */
    private void showConfigSuccessDialog(MdtInfo mdtInfo) {
        // Closes the input dialog first. This method is reached only when manualConfig is set, and
        // showManualConfigDialog assigns manualConfig and manualConfigDialog together.
        manualConfigDialog.dismiss();
        ViewMdtConfigurionSuccessBinding success = ViewMdtConfigurionSuccessBinding.inflate(getLayoutInflater());
        success.titleTxt.setText(R.string.d_configure_success);
        // Each line is a localized label, a colon and the value from MdtInfo. The SIM line uses a
        // fixed label.
        success.txtMdtId.setText(getString(R.string.mdt_id) + ": " + mdtInfo.getMdtId());
        success.txtSimNo.setText("SIM: " + mdtInfo.getSimNo());
        success.txtVehicleId.setText(getString(R.string.vehicle_id) + ": " + mdtInfo.getVehicleId());
        success.txtCallSign.setText(getString(R.string.call_sign) + ": " + mdtInfo.getCallSign());
        success.txtVehicleRegNo.setText(getString(R.string.vehicle_reg_no) + ": " + mdtInfo.getVehicleRegNo());
        success.txtDistrict.setText(getString(R.string.district) + ": " + mdtInfo.getDistrictName());
        success.txtCoodr.setText(getString(R.string.coord_centre) + ": " + mdtInfo.getCoordCentre());
        success.txtPoliceStation.setText(getString(R.string.rescue_point) + ": " + mdtInfo.getRescuePointName());
        // Not cancellable, so OK is the only way out. OK restarts the activity, and the new
        // instance starts with manualConfig unset.
        new AlertDialog.Builder(this, R.style.AlertDialogStyle)
                .setCancelable(false)
                .setView(success.getRoot())
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        refreshActivity();
                    }
                })
                .show();
    }

    /**
     * Shows a title and message in the custom alert layout, built on the given context. Closing it
     * dismisses the dialog and restarts the activity so the changed configuration is shown. The
     * appended newline leaves a blank line under the message.
     */
    public void showConfigChangeInfoDialog(final Context context, String title, String message) {
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.view_alert);
        TextView txtAlertTitle = (TextView) dialog.findViewById(R.id.txt_title);
        txtAlertTitle.setText(title);
        TextView txtAlertMsg = (TextView) dialog.findViewById(R.id.txt_alert_msg);
        txtAlertMsg.setText(message + "\n");
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.va_iv_close);
        dialog.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                refreshActivity();
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Each list item replaces content_main directly and marks itself checked. None of these
        // replacements is added to the back stack. The home item only sets showHome, so that the
        // screen-size choice below handles it.
        Fragment fragment = null;
        boolean showHome = false;

        try {
            int id = item.getItemId();
            Bundle bundle = new Bundle();

            if (id == R.id.nav_home) {
                showHome = true;
            } else if (id == R.id.nav_view_status) {
                fragment = new MdtStatusFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                navigationView.setCheckedItem(R.id.nav_view_status);
            } else if (id == R.id.nav_view_configuration) {
                fragment = new MdtConfigDetailsFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                navigationView.setCheckedItem(R.id.nav_view_configuration);
            } else if (id == R.id.nav_logs) {
                fragment = new LogsFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                navigationView.setCheckedItem(R.id.nav_logs);
            } else if (id == R.id.nav_reports) {
                fragment = new MdtReportFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                navigationView.setCheckedItem(R.id.nav_reports);
            } else if (id == R.id.nav_disclaimer) {
                fragment = new DisclaimerFragment();
                // The disclaimer fragment receives the same broadcast tableType argument as the
                // broadcast inbox.
                bundle.putInt("tableType",  TableItemType.BROADCAST_MESSAGES.getTableItemTypeId());
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                navigationView.setCheckedItem(R.id.nav_disclaimer);
            } else if (id == R.id.nav_broadcast_inbox) {
                // One fragment class serves the broadcast, non-case inbox, control-message and
                // non-case outbox lists. The "tableType" argument chooses which one it shows.
                fragment = new NonCaseOutboxFragment();
                bundle.putInt("tableType",  TableItemType.BROADCAST_MESSAGES.getTableItemTypeId());
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                navigationView.setCheckedItem(R.id.nav_broadcast_inbox);
            } else if (id == R.id.nav_non_case_inbox) {
                fragment = new NonCaseOutboxFragment();
                // Same fragment class as the broadcast inbox, switched to the non-case inbox by
                // its tableType.
                bundle.putInt("tableType", TableItemType.NON_CASE_INBOX.getTableItemTypeId());
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                navigationView.setCheckedItem(R.id.nav_non_case_inbox);
            }else if (id == R.id.nav_non_control_message_inbox ) {
                fragment = new NonCaseOutboxFragment();
                // Control messages reuse the same fragment with the CONTROL_MESSAGES table type.
                bundle.putInt("tableType", TableItemType.CONTROL_MESSAGES.getTableItemTypeId());
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                navigationView.setCheckedItem(R.id.nav_non_control_message_inbox);
            } else if (id == R.id.nav_non_case_outbox) {
                fragment = new NonCaseOutboxFragment();
                // Non-case outbox is the last table type served by this fragment class.
                bundle.putInt("tableType",  TableItemType.NON_CASE_OUTBOX.getTableItemTypeId());
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                navigationView.setCheckedItem(R.id.nav_non_case_outbox);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // On an exception the item still counts as selected, but the drawer is left open.
            return true;
        }

        // The home screen is loaded only for the home item
        if (showHome) {
            try {
                // Same size rule as onCreate: a size class of 2 or less loads SmallHomeFragment,
                // and a larger class loads HomeFragment.
                if (2 >= screenSize) {
                    fragment = new SmallHomeFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                    navigationView.setCheckedItem(R.id.nav_home);
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    fragment = new HomeFragment();

                    getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
                    navigationView.setCheckedItem(R.id.nav_home);
                    drawer.closeDrawer(GravityCompat.START);
                }
            } catch (Exception ex) {
                try {
                    // A failure while loading home is shown as a toast. If even the toast fails,
                    // the method returns early and skips closing the drawer below.
                    Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception toastEx) {
                    toastEx.printStackTrace();
                    return true;
                }
            }
        }

        try {
            // Looks the drawer up again instead of using the field, then closes it after any item
            // handled without error.
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Returning true shows the item as the selected one in the drawer.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {

            // The action string must match the sender's CONFIG_CHANGE broadcast. Registration
            // below is not exported, so other apps cannot deliver it.
            IntentFilter IntentFilterconfigChange = new IntentFilter("in.cdac.ners.mdt.android.CONFIG_CHANGE");

            configChangeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    try {
                        Toast.makeText(context, "CONFIG CHANGE", Toast.LENGTH_LONG).show();
                        Bundle extras = intent.getExtras();

                        if (StringUtils.isValidObject(extras)) {

                            // Any broadcast with extras first re-reads AppStatus, so the static
                            // field and currentServiceType reflect what the configuration work has
                            // just stored.
                            appStatus = MdtDataSource.getInstance(context.getApplicationContext()).readAppStatus();
                            currentServiceType = appStatus.getServiceType();
                            // param_change_status true means success. MDT_ModifyInfo_CAD closes
                            // the call-sign dialog and restarts. Agent_ModifyInfo_MDT shows the
                            // sent title and text. Agent_Reconfigure_MDT shows the success summary
                            // when this instance ran the manual dialog, and otherwise the same
                            // info dialog as a modification.
                            if(extras.getBoolean("param_change_status")) {
                                switch (MdtControlMessageType.getTypeByValue(extras.getInt("param_change_type"))) {
                                    case MDT_ModifyInfo_CAD:
                                        dialog.dismiss();
                                        refreshActivity();
                                        break;
                                    case Agent_ModifyInfo_MDT:
                                        showConfigChangeInfoDialog(context, extras.get("param_display_title").toString(), extras.get("param_display_text").toString());
                                        break;
                                    case Agent_Reconfigure_MDT:
                                        if (manualConfig != null) {
                                            showConfigSuccessDialog(appStatus.getConfiguration().getMdtInfo());
                                            break;
                                        }
                                        showConfigChangeInfoDialog(context, extras.get("param_display_title").toString(), extras.get("param_display_text").toString());
                                        break;
                                }

                            } else {
                                // On failure, a call-sign update only closes its dialog. Any other
                                // type, while the manual dialog binding exists, hides the spinner
                                // and shows param_display_text as the error so the user can edit
                                // the fields and retry.
                                switch (MdtControlMessageType.getTypeByValue(extras.getInt("param_change_type"))) {
                                    case MDT_ModifyInfo_CAD:
                                        dialog.dismiss();
                                        break;
                                    default:
                                        if (manualConfig != null) {
                                            manualConfig.pbManualConfig.setVisibility(View.GONE);
                                            manualConfig.txtError.setText(extras.get("param_display_text").toString());
                                            manualConfig.txtError.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };

            // Registered in each onResume, to be removed again in onPause.
            ContextCompat.registerReceiver(this, configChangeReceiver, IntentFilterconfigChange, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The action string must match the sender's CASE_UPDATE broadcast. This receiver is
            // also registered as not exported.
            IntentFilter intentFilterCaseUpdate = new IntentFilter("in.cdac.ners.mdt.android.CASE_UPDATE");

            caseUpdateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // The toast appears for every CASE_UPDATE broadcast, including those without
                    // extras or with a type outside the list below.
                    Toast.makeText(context, getResources().getString(R.string.new_msg_received), Toast.LENGTH_LONG).show();

                    Bundle extras = intent.getExtras();

                    if (StringUtils.isValidObject(extras)) {

                        // The eight listed outbox types share one handler that shows display_title
                        // and display_text in an info dialog. Other types get only the toast.
                        switch (MdtOutboxMessageType.getTypeByValue(extras.getInt("msg_type"))) {
                            case NEW_TEXT_MESSAGE:
                            case NEW_TEXT_UPDATE:
                            case NEW_LOCATION_UPDATE:
                            case NEW_TEXT_LOCATION_UPDATE:
                            case MISSION_COMPLETED:
                            case MISSION_ABORTED:
                            case NEW_BROADCAST_MESSAGE:
                            case NEW_INFO_MESSAGE: {
                                DialogUtils.showInfoDialog(context, extras.get("display_title").toString(), extras.get("display_text").toString(), true);
                            }
                            break;
                        }
                    }
                }
            };

            ContextCompat.registerReceiver(this, caseUpdateReceiver, intentFilterCaseUpdate, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both receivers are removed here to match their registration in onResume. While paused,
        // the activity therefore shows no dialogs for these broadcasts.
        unregisterReceiver(configChangeReceiver);
        unregisterReceiver(caseUpdateReceiver);
    }

    /**
     * Reloads the shared static appStatus through the context saved in onCreate. Returns true only
     * when readAppStatus completes without throwing. On false, appStatus keeps its previous value.
     */
    public static boolean updateAppStatus() {

        boolean status = false;
        try {

            appStatus = MdtDataSource.getInstance(context).readAppStatus();
            status = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return status;
    }


    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onStop() {
        super.onStop();

    }


}
