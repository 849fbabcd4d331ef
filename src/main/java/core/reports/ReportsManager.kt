/*
 * Coordinates reporting work for every registered SDK instance through background job syncs, app
 * open and close hooks, and a periodic flush timer. backgroundSync runs on the shared task
 * executor and flushes all instances in parallel through syncAllInstances. It may then run the
 * batch manager's periodic sync, and it reports the job finished without rescheduling. onAppOpen
 * starts a one-thread scheduler that calls flushAll after a fixed delay. onAppClose shuts that
 * scheduler down before the batch manager's close flush, and the scheduler field is the state
 * these calls share.
 */
package core.reports

import a5.Logger
import android.content.Context
import b5.JobParameters
import b5.JobResult
import b5.SdkInstance
import i4.CoreController
import i4.SdkInstanceRegistry
import n4.getPeriodicFlushInterval
import n4.isPeriodicFlushEnabled
import u4.TaskExecutor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.max

object ReportsManager {

    private val batchManager = BatchManager()

    /**
     * Stays null until schedulePeriodicFlush first passes its enabled check, and each later
     * successful call overwrites it with a new scheduler.
     */
    private var periodicFlushScheduler: ScheduledExecutorService? = null

    fun backgroundSync(context: Context, jobParameters: JobParameters, syncType: String) {
        Logger.print { "Core_ReportsManager backgroundSync() : " }
        TaskExecutor.getExecutor().submit {
            try {
                Logger.print { "Core_ReportsManager run() : " }
                syncAllInstances(context)
                // The batch manager's periodic sync runs only for this sync type, and only after
                // every instance flush has completed.
                if (syncType == "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC") {
                    batchManager.syncPeriodic(context)
                }
                // Reached only when both syncs return. On an exception the catch block logs it
                // and reports the job as finished.
                jobParameters.callback.onJobFinished(
                    JobResult(
                        taskId = jobParameters.jobId,
                        reschedule = false
                    )
                )
            } catch (e: Exception) {
                Logger.print(1, e) { "Core_ReportsManager backgroundSync() : " }
                jobParameters.callback.onJobFinished(
                    JobResult(
                        taskId = jobParameters.jobId,
                        reschedule = false
                    )
                )
            }
        }
    }

    fun onAppOpen(context: Context) {
        Logger.print { "Core_ReportsManager onAppOpen() : " }
        schedulePeriodicFlush(context)
    }

    fun onAppClose(context: Context) {
        try {
            Logger.print { "Core_ReportsManager onAppClose() : " }
            shutDownPeriodicFlush()
            batchManager.flushOnClose(context)
        } catch (e: Exception) {
            Logger.print(1, e) { "Core_ReportsManager onAppClose() : " }
        }
    }

    fun syncData(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.print { "Core_ReportsManager syncData() : " }
        CoreController.forInstance(sdkInstance).syncData(context)
    }

    fun batchAndSyncDataAsync(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.print { "Core_ReportsManager batchAndSyncDataAsync() : " }
        CoreController.forInstance(sdkInstance).batchAndSync(context)
    }

    fun batchData(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.print { "Core_ReportsManager batchData() : " }
        CoreController.forInstance(sdkInstance).batchData(context)
    }

    fun onSdkEvent(context: Context, sdkInstance: SdkInstance) {
        CoreController.forInstance(sdkInstance).onSdkEvent(context)
    }

    // Flushes every instance in parallel and blocks until all of them are done.
    fun syncAllInstances(context: Context) {
        val instances = SdkInstanceRegistry.getInstances()
        // The pool has at least five threads, so two instances get five threads while twelve
        // instances get twelve.
        val executorService = Executors.newFixedThreadPool(max(instances.size, 5))
        // One count per instance, so with no registered instances the await returns at once.
        val countDown = CountDownLatch(instances.size)

        instances.values.forEach {
            executorService.submit {
                flushInstance(it, context, countDown)
            }
        }
        // shutdown accepts no new tasks but lets the submitted flushes run to completion, so the
        // pool's threads end after their work.
        executorService.shutdown()
        // Blocks the calling thread, which in backgroundSync is the task executor thread, until
        // every flushInstance has counted down.
        countDown.await()
    }


    private fun flushInstance(
        sdkInstance: SdkInstance,
        context: Context,
        countDown: CountDownLatch
    ) {
        DataFlusher(sdkInstance).flush(context)
        // Counts down only after this instance's flush has returned.
        countDown.countDown()
    }

    fun shutDownPeriodicFlush() {
        Logger.print { "Core_ReportsManager shutDownPeriodicFlush() : " }
        // Skips the shutdown when no scheduler was ever created or when it is already shut down.
        if (periodicFlushScheduler != null && periodicFlushScheduler?.isShutdown != true) {
            Logger.print { "Core_ReportsManager shutDownPeriodicFlush() : Shutting down scheduler." }
            // shutdownNow interrupts any sync that is running and drops the scheduled runs.
            periodicFlushScheduler?.shutdownNow()
        }
    }

    fun schedulePeriodicFlush(context: Context) {
        try {
            Logger.print { "Core_ReportsManager schedulePeriodicFlushIfRequired() : " }
            // When the registry's instances do not enable periodic flush, the method creates no
            // scheduler and the field keeps its old value.
            if (!isPeriodicFlushEnabled(SdkInstanceRegistry.getInstances())) {
                return
            }
            val syncTask = Runnable {
                periodicSync(context)
            }

            // The interval is in seconds and serves as both the initial delay and the gap between
            // runs. With 60, the first run starts 60 seconds after scheduling and each later run
            // starts 60 seconds after the previous one ends.
            val syncTime = getPeriodicFlushInterval(SdkInstanceRegistry.getInstances())
            Logger.print { "Core_ReportsManager schedulePeriodicFlushIfRequired() : Scheduling sync, time: $syncTime" }
            periodicFlushScheduler = Executors.newScheduledThreadPool(1)

            periodicFlushScheduler?.scheduleWithFixedDelay(
                syncTask,
                syncTime.toLong(),
                syncTime.toLong(),
                TimeUnit.SECONDS
            )
        } catch (e: Exception) {
            Logger.print(1, e) { "Core_ReportsManager schedulePeriodicFlushIfRequired() : " }
        }
    }

    private fun periodicSync(context: Context) {
        // An exception escaping a fixed-delay task would stop all further runs, so each run
        // catches and logs its own failure.
        try {
            Logger.print { "Core_ReportsManager schedulePeriodicFlushIfRequired() : Will sync data." }
            flushAll(context, SdkInstanceRegistry.getInstances())
        } catch (e: Exception) {
            Logger.print(1, e) { "Core_ReportsManager schedulePeriodicFlushIfRequired() : " }
        }
    }

    /**
     * Syncs the instances one after another on the calling thread, unlike syncAllInstances, which
     * uses a thread pool.
     */
    fun flushAll(context: Context, instanceList: Map<String, SdkInstance>) {
        instanceList.values.forEach {
            CoreController.forInstance(it).batchAndSync(context)
        }
    }
}
