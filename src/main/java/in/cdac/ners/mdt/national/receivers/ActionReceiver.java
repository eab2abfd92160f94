/*
 * Receives system broadcasts, logs each one to the user log, and restarts the app's background
 * work after a boot, an app update or an intent with no action. Restarting only goes ahead once
 * the stored app status holds a configuration. It then schedules the periodic DataCleaner job and
 * starts the location service through AppService. An app update first records its time, adjusted
 * by the stored server time difference, before it falls through to the same restart.
 */
package in.cdac.ners.mdt.national.receivers;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.model.AppStatus;
import in.cdac.ners.mdt.national.services.AppService;
import in.cdac.ners.mdt.national.services.DataCleaner;
import in.cdac.ners.mdt.national.utils.AppUtils;
import in.cdac.ners.mdt.national.utils.FileUtils;

public class ActionReceiver extends BroadcastReceiver
{
    private static final String TAG = ActionReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // An intent without an action still restarts the services, and handling it here also keeps
        // the switch below from getting null, because a switch on a null String throws
        // NullPointerException.
        if(intent.getAction() == null)
        {
            FileUtils.createOrAppendLogFile(TAG+" intent.getAction() = null ", "sp_user_log_", context, System.currentTimeMillis());
            startServices(context);
        }
        else
        {
            FileUtils.createOrAppendLogFile(TAG+" intent: "+ intent.getAction(), "sp_user_log_", context, System.currentTimeMillis());
            // Boot, direct-boot, app-update and vendor quick-boot broadcasts all restart the
            // services; an app update first stores its time. Any other action is only logged.
            switch (intent.getAction())
            {
                case Intent.ACTION_MY_PACKAGE_REPLACED:
                    // There is no break, so after the update time is saved control falls through
                    // to the boot cases and startServices runs as well.
                    MdtDataSource.getInstance(context.getApplicationContext()).updateAppStatus("app_last_package_replaced_time", AppUtils.calculateServerTime(MdtDataSource.getInstance(context.getApplicationContext()).getServerTimeDiff()).longValue(), false, null, context);
                case Intent.ACTION_BOOT_COMPLETED:
                case Intent.ACTION_LOCKED_BOOT_COMPLETED:
                case "android.intent.action.QUICKBOOT_POWERON":
                    startServices(context);
                    break;
                default:
                    FileUtils.createOrAppendLogFile(TAG+" DEFAULT", "sp_user_log_", context, System.currentTimeMillis());
                    break;
            }
        }
    }

    /**
     * An unconfigured install does nothing here. The catch keeps a failure to start the location
     * service from escaping onReceive and records it in the user log instead; scheduleDataCleaner
     * already catches its own errors.
     */
    private void startServices(Context context)
    {
        AppStatus appStatus = MdtDataSource.getInstance(context.getApplicationContext()).readAppStatus();
        if(appStatus.getConfiguration() != null)
        {
            try
            {
                scheduleDataCleaner(context);
                AppService.startLocationService(context.getApplicationContext());
            }
            catch(Exception e)
            {
                FileUtils.createOrAppendLogFile(TAG+" Exception: "+ e.getMessage(), "sp_user_log_", context, System.currentTimeMillis());
                e.printStackTrace();
            }
        }
    }

    /**
     * JobScheduler needs API 21, hence the lint suppression. Because the job always uses ID 1,
     * scheduling it again on every boot or update replaces the pending job rather than adding a
     * second copy. Any failure is only printed.
     */
    @SuppressLint("NewApi")
    public static void scheduleDataCleaner(Context context)
    {
        try
        {
            ComponentName serviceName = new ComponentName(context, DataCleaner.class);
            JobInfo.Builder builder = new JobInfo.Builder(1, serviceName);
            builder.setPeriodic(1296000000); // 15 days
            JobInfo myJobInfo = builder.build();
            JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(myJobInfo);
            Log.d(TAG, "DATA_CLEANING_JOB with ID 1 has been scheduled with periodic time = 1296000000");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
