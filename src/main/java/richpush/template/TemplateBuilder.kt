/*
 * Turns a campaign payload into a rich template notification. buildTemplate reads the template
 * string from the payload extras, parses it and lets TemplateProcessor update it. It then writes
 * the serialized TemplateMeta and any alarm ids back into the extras before running the collapsed
 * and expanded builders with shared alarm data. If at least one builder succeeds, it may add a
 * big-text expanded view, schedules alarms for timer templates and posts the notification; every
 * other outcome returns false.
 */
package richpush.template

import android.content.Context
import android.graphics.Color
import android.widget.RemoteViews
import c7.TemplateMeta
import l7.R
import m7.TemplateAlarms
import m7.TemplateHelper
import m7.TemplateProcessor
import m7.TemplateValidator
import o7.AlarmData
import o7.Template
import o7.TimerTemplate
import p7.TemplateParser
import w5.Utils
import x6.IntentHelper
import x6.MetaSerializer

/**
 * Processes and builds Template based on the payload received.
 */
class TemplateBuilder() {
    /**
     * Prefix for every log line from this class.
     */
    private val tag = "RichPush_4.0.1_TemplateBuilder"

    /* Internal function to build BigText Notification */
    internal fun buildBigTextStyleNotification(
        context: Context,
        template: Template,
        metaData: c7.PushMetaData,
        sdkInstance: b5.SdkInstance
    ) {
        // Errors, such as an unparseable background color from Color.parseColor or a null
        // collapsed part hitting the !! operator, are logged and leave the expanded views unset.
        try {
            sdkInstance.logger.log {
                "$tag buildBigTextStyleNotification() : Building big text notification. $template"
            }

            val remoteViews = RemoteViews(
                context.packageName, TemplateHelper.getLayoutId(
                    R.layout.moe_rich_push_stylized_basic_big_text,
                    R.layout.moe_rich_push_stylized_basic_big_text_big_layout,
                    sdkInstance
                )
            )
            val templateViewBinder = TemplateViewBinder(sdkInstance)

            // This calls the TextView setMaxLines method through RemoteViews.setInt, capping the
            // message at 13 lines.
            remoteViews.setInt(R.id.message, "setMaxLines", 13)
            // The collapsed style's background color is reused for the expanded root; a blank or
            // missing color leaves the layout's own background.
            if (template.getCollapsed()!!.getStyle() != null) {
                val collapsedStyle = template.getCollapsed()?.getStyle()
                if (collapsedStyle?.getBackgroundColor()?.isNotBlank() == true) {
                    remoteViews.setInt(
                        R.id.expandedRootView, "setBackgroundColor",
                        Color.parseColor(
                            collapsedStyle.getBackgroundColor()
                        )
                    )
                }
            }

            templateViewBinder.bindHeader(
                remoteViews, template.getStyle(),
                TemplateHelper.getAppName(context), template.getTimer()
            )

            templateViewBinder.bindCollapsedLayout(
                remoteViews, template,
                metaData.getCampaignPayload()
            )
            // A small icon value of -1 is treated as not configured, and then neither the icon nor
            // the app info is bound.
            if (sdkInstance.getAppConfig().getPushConfig().getIconConfig().getSmallIcon() != -1) {
                remoteViews.setImageViewResource(
                    R.id.smallIcon,
                    sdkInstance.getAppConfig().getPushConfig().getIconConfig().getSmallIcon()
                )
                templateViewBinder.bindAppInfo(context, remoteViews)
            }
            templateViewBinder.bindExpandedLayout(
                remoteViews, template,
                metaData.getCampaignPayload()
            )
            // Click actions are bound only when the campaign config enables the close button.
            if (metaData.getCampaignPayload().getConfig().isCloseButtonEnabled()) {
                templateViewBinder.bindClickActions(remoteViews, context, metaData)
            }
            // A tap anywhere on the expanded root fires an intent built from the payload extras,
            // which by this point already hold the template meta written in buildTemplate.
            val intent = Utils.getPendingIntent(
                context, metaData.getCampaignId(), IntentHelper.createIntent(
                    context,
                    metaData.getCampaignPayload().getExtras(),
                    metaData.getCampaignId()
                )
            )
            remoteViews.setOnClickPendingIntent(R.id.expandedRootView, intent)

            metaData.getNotificationBuilder().setExpandedViews(remoteViews)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag buildBigTextStyleNotification() :" }
        }
    }

    /* Function to build the template meta data provided from notification payload */
    fun buildTemplate(
        context: Context,
        metaData: c7.PushMetaData,
        sdkInstance: b5.SdkInstance
    ): Boolean {
        // Any exception thrown during checking, parsing, building or posting is logged and yields
        // false.
        try {
            sdkInstance.logger.log { "$tag buildTemplate() : Will attempt to build template." }

            // Unsupported payloads stop here, before any parsing or change to the extras.
            if (!TemplateHelper.isTemplateSupported(metaData.getCampaignPayload(), sdkInstance)) {
                return false
            }

            // The template is parsed from the MOE_FEATURES string extra; a missing extra or a
            // parser result of null ends with false.
            val templateString = metaData.getCampaignPayload().getExtras().getString(MOE_FEATURES)
            val template = if (templateString != null) {
                // parse the template string and create template object
                TemplateParser().parse(templateString)
            } else {
                null
            }

            if (template == null) {
                return false
            }
            sdkInstance.logger.log { "$tag buildTemplate() : Template: $template" }

            // set rawData to the template object and updating the payload

            TemplateProcessor.updateTemplate(template, metaData, sdkInstance)
            // Here both index slots of the meta are -1, and it is stored before the builders run,
            // since they also read this extras bundle.
            metaData.getCampaignPayload().getExtras().putString(
                MOE_TEMPLATE_META,
                MetaSerializer.serialize(TemplateMeta(template.getTemplateId(), -1, -1))
            )
            sdkInstance.logger.log { "$tag buildTemplate() : Updated payload: " }
            Utils.logBundle(sdkInstance.logger, tag, metaData.getCampaignPayload().getExtras())


            val templateValidator = TemplateValidator(sdkInstance.logger)
            val collapsedTemplateType = template.getCollapsed()?.getTemplateType()
            val expandedTemplateType = template.getExpanded()?.getTemplateType()
            // A template counts as a timer template only if the collapsed and expanded types pass
            // isValidTypes and the parsed object is a TimerTemplate; for example, a TimerTemplate
            // with invalid types still builds but schedules no alarms.
            var isTimerTemplate = templateValidator.isValidTypes(
                collapsedTemplateType,
                expandedTemplateType
            )
            isTimerTemplate = isTimerTemplate && template is TimerTemplate


            // Alarm data is derived from the template first, because shouldBuildTemplate uses its
            // expiry time to drop expired timer templates before any views are built.
            val alarmData = TemplateAlarms.createAlarmData(template)
            if (!shouldBuildTemplate(template, sdkInstance, alarmData)) {
                return false
            }
            // Returns the same AlarmData instance, with the alarm ids filled in for timer
            // templates.
            val updatedAlarmData = configureAlarms(isTimerTemplate, template, metaData, sdkInstance, alarmData)

            // Both builders get the updated alarm data and both always run, so a failed collapsed
            // build does not prevent the expanded one.
            val collapsedTemplateBuilder = CollapsedTemplateBuilder(
                context = context, template = template,
                metaData = metaData, sdkInstance = sdkInstance, alarmData = updatedAlarmData)
            val isCollapsedTemplateCreated = collapsedTemplateBuilder.build()

            val expandedTemplateBuilder =  ExpandedTemplateBuilder(
                context = context, template = template,
                metaData = metaData, sdkInstance = sdkInstance, alarmData = updatedAlarmData)

            val isExpandedTemplateCreated = expandedTemplateBuilder.build()

            if (!isCollapsedTemplateCreated && !isExpandedTemplateCreated) {
                return false
            }
            // Will schedule alarm for the timer tick and finish time.
            if (isTimerTemplate) {
                // scheduleAlarms runs right after a successful build, and scheduleTimerAlarm runs
                // later, just before posting.
                TemplateAlarms.scheduleAlarms(updatedAlarmData, template, metaData, sdkInstance)
            }

            // show notification as either one or both collapsed or expanded template is created.
            if(shouldAddBigText(template, isCollapsedTemplateCreated, isExpandedTemplateCreated)){
                // Big text is added as the expanded view only in the cases that shouldAddBigText
                // allows.
                sdkInstance.logger.log { "$tag buildTemplate() : Will add big text to notification"}
                buildBigTextStyleNotification(context, template, metaData, sdkInstance)
            }

            val shouldPostNotification =  isCollapsedTemplateCreated || isExpandedTemplateCreated

            if(shouldPostNotification){
                if(isTimerTemplate)
                    TemplateAlarms.scheduleTimerAlarm(context, template, metaData, sdkInstance, updatedAlarmData)
                // Posting comes last, after the views and alarms are set up on the notification
                // builder held by metaData.
                postNotification(context, template, metaData)
            }
            return shouldPostNotification
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag buildTemplate() : " }
        }
        return false
    }

    /**
     * Only timer templates get alarm ids, and both ids are written into the payload extras. For a
     * timer without a progress bar, progressAlarmId is written with whatever value createAlarmData
     * left in it.
     */
    private fun configureAlarms(
        isTimerTemplate: Boolean,
        template: Template,
        metaData: c7.PushMetaData,
        sdkInstance: b5.SdkInstance,
        alarmData: AlarmData
    ): AlarmData {
        // get timer alarm id.
        if (isTimerTemplate) {
            // timer alarm id to update the timer-tick and timer-finish alarms.
            alarmData.timerAlarmId = TemplateAlarms.getTimerAlarmId(metaData)
            // The progress alarm id is fetched only when the collapsed type is
            // timerWithProgressbar.
            if (template.getCollapsed()?.getTemplateType() == TIMER_WITH_PROGRESSBAR) {
                // setting progressAlarmId in-case progress bar timer is up to update progress.
                alarmData.progressAlarmId = TemplateAlarms.getProgressAlarmId(metaData)
                sdkInstance.logger.log { "$tag buildTemplate() : progressAlarmId: ${alarmData.progressAlarmId}" }
            }
            metaData.getCampaignPayload().getExtras().putInt(
                TIMER_ALARM_ID,
                alarmData.timerAlarmId
            )
            metaData.getCampaignPayload().getExtras().putInt(
                PROGRESS_ALARM_ID,
                alarmData.progressAlarmId
            )
        }
        return alarmData
    }

    private fun shouldAddBigText(
        template: Template,
        isCollapsedTemplateCreated: Boolean,
        isExpandedTemplateCreated: Boolean) : Boolean {

        val collapsedTemplateType = template.getCollapsed()?.getTemplateType()

        // Examples: a collapsed imageBanner gives false whatever was built; collapsed built with
        // expanded failed gives true; both built, or only expanded built, gives false.
        if (collapsedTemplateType == IMAGE_BANNER) {
            return false
        }

        if(isCollapsedTemplateCreated && !isExpandedTemplateCreated) {
            // only the collapsed template was built, so big text is used as the expanded view.
            return true
        }
        return false
    }

    private fun shouldBuildTemplate(
        template: Template,
        sdkInstance: b5.SdkInstance,
        alarmData: AlarmData): Boolean {
        // The code treats an expiry time of -1 as an expired timer; other template kinds skip this
        // check.
        if(template is TimerTemplate && alarmData.getExpiryTime() == -1L) {
            sdkInstance.logger.log { " shouldBuildTemplate() : template has expired ${alarmData}." }
            return false
        }
        return true
    }

    private fun postNotification(
        context: Context,
        template: Template,
        metaData: c7.PushMetaData
    ){
        // The notification is built from the same metaData whose builder received the collapsed
        // and expanded views, and is then shown.
        val notificationBuilder = TemplateHelper.buildNotification(context, metaData, template)
        TemplateHelper.showNotification(context, metaData, notificationBuilder)
    }
}

/**
 * Payload extra that holds the template string.
 */
private const val MOE_FEATURES = "moeFeatures"
private const val MOE_TEMPLATE_META = "moe_template_meta"
/**
 * Extras keys under which configureAlarms stores the two alarm ids.
 */
private const val TIMER_ALARM_ID = "timerAlarmId"
private const val PROGRESS_ALARM_ID = "progressAlarmId"
/**
 * Collapsed template types compared in configureAlarms and shouldAddBigText.
 */
private const val TIMER_WITH_PROGRESSBAR = "timerWithProgressbar"
private const val IMAGE_BANNER = "imageBanner"
