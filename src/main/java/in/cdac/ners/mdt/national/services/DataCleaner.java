/*
 * Runs as the periodic job that ActionReceiver schedules with ID 1. Each run deletes aging data
 * through MdtDataSource, clears old log files, and writes an activation entry to both the user log
 * and the admin log. If any step throws, it writes a failure entry to both logs instead, with the
 * exception message added in the admin log only. All the work finishes inside onStartJob.
 */
package in.cdac.ners.mdt.national.services;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.utils.FileUtils;

@SuppressLint("Registered")
public class DataCleaner extends JobService 
{
	private JobParameters jobParameters;

	@Override
	public boolean onStartJob(JobParameters params) 
	{
		Log.e(this.getClass().getName(), "onStartJob");
		// The first call is always on the main thread
		try
		{
			MdtDataSource.getInstance(DataCleaner.this).removeAgingData(DataCleaner.this);
			FileUtils.clearOldLogFile(DataCleaner.this);
			FileUtils.createOrAppendLogFile(getResources().getString(R.string.garbage_collector_service_activated), "sp_user_log_", DataCleaner.this, System.currentTimeMillis());
			FileUtils.createOrAppendLogFile(getResources().getString(R.string.garbage_collector_service_activated), "admin_log_", DataCleaner.this, System.currentTimeMillis());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			FileUtils.createOrAppendLogFile(getResources().getString(R.string.garbage_collector_service_failed), "sp_user_log_", DataCleaner.this, System.currentTimeMillis());
			FileUtils.createOrAppendLogFile(getResources().getString(R.string.garbage_collector_service_failed)+ e.getMessage(), "admin_log_", DataCleaner.this, System.currentTimeMillis());
		}
		// Returning false tells the scheduler the job is already complete, which is correct
		// because all the cleanup above ran synchronously; the next run comes from the periodic
		// schedule.
		return false;
	}

	public JobParameters getJobParameters() 
	{
		return jobParameters;
	}

	@Override
	public boolean onStopJob(JobParameters params) 
	{
		Log.e(this.getClass().getName(), "onStopJob");
		// return true to reschedule
		return false;
	}
}
