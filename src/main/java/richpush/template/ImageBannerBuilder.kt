/*
 * Turns the image-banner parts of a parsed Template into RemoteViews layouts and hands them to the
 * notification builder held by metaData. Each public builder reads the first container of the
 * collapsed or expanded template, checks its widgets and loads a bitmap from the image widget's
 * value. It returns false on any missing piece, and exceptions are logged and also give false.
 * Styling, the close button, card clicks and inline-image clicks go through a fresh
 * TemplateViewBinder, while the private helpers add the default click intent and the app-info and
 * timer header. Each builder sets views on the notification builder only on the path that returns
 * true.
 */
package richpush.template

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import c7.TemplateMeta
import l7.R
import m7.TemplateHelper
import m7.TemplateValidator
import o7.CollapsedBannerTemplate
import o7.Container
import o7.ExpandedBannerTemplate
import o7.Template
import o7.TemplateTimer
import o7.Widget
import w5.Utils
import x6.IntentHelper
import x6.MetaSerializer

/**
 * Build Image templates based on the payload.
 */
class ImageBannerBuilder(
    private val context: Context,
    private val template: Template,
    private val metaData: c7.PushMetaData,
    private val sdkInstance: b5.SdkInstance
) {
    /**
     * Prefix for every log line from this class; each message adds the method name after it.
     */
    private val tag = "RichPush_4.0.1_ImageBannerBuilder"
    /**
     * Builds a collapsed image banner template.
     * On devices below M a legacy image-banner-collapsed layout is used.
     *
     * @return true if building template is succeed, else false.
     */
    fun buildCollapsedImageBanner(): Boolean {
        // Any exception thrown while building, including from bitmap loading or view binding, is
        // caught below, logged with level 1 and turned into a false result.
        try {
            sdkInstance.logger.log {
                "$tag buildCollapsedImageBanner() : Will try to build image banner template"
            }
            // This is a safe cast: if the collapsed part is absent or is not a
            // CollapsedBannerTemplate, the let block is skipped and the method falls through to
            // return false.
            val imageBanner = template.getCollapsed() as? CollapsedBannerTemplate
            imageBanner?.let {
                sdkInstance.logger.log {
                    "$tag buildCollapsedImageBanner() : Collapsed template: $it"
                }
                // The layout is chosen by API level in getCollapsedImageBannerRemoteViews; it is
                // created before the container check, so an empty container list just discards it.
                val remoteViews = getCollapsedImageBannerRemoteViews()
                if (it.getContainers().isEmpty()) {
                    return false
                }
                val templateViewBinder = TemplateViewBinder(sdkInstance)
                templateViewBinder.applyStyle(
                    it.getStyle(),
                    remoteViews,
                    R.id.collapsedRootView
                )
                // Close-button binding and bindClickActions are both gated on the campaign config,
                // so with the flag off neither is bound here.
                if (metaData.getCampaignPayload().getConfig().isCloseButtonEnabled()) {
                    templateViewBinder.bindCloseButton(
                        template.getTheme(),
                        remoteViews,
                        R.id.closeButton
                    )
                    templateViewBinder.bindClickActions(remoteViews, context, metaData)
                }
                // Only the first container is used, and below only its first widget; a banner
                // whose first widget is text fails with false even if an image widget follows.
                val container = it.getContainers()[0]
                if (container.getWidgets().isEmpty()) {
                    return false
                }
                val widget = container.getWidgets()[0]
                if ("image" != widget.type) {
                    return false
                }
                // A null bitmap aborts the whole collapsed build, and the views prepared so far
                // are dropped because setCollapsedViews is never reached.
                val bitmap = Utils.getBitmap(widget.value) ?: return false

                remoteViews.setImageViewBitmap(R.id.imageBanner, bitmap)
                // App info and the timer are bound only when the template asks for them;
                // bindCommonViews repeats the same check.
                if (it.isAppInfoVisible()) {
                    bindCommonViews(remoteViews, it.isAppInfoVisible(), template.getTimer())
                }
                // With no actions on either the widget or its container, a tap anywhere on the
                // collapsed root fires the default intent; otherwise bindCard wires the card and
                // image views to those actions.
                if (widget.actions.isEmpty() && container.getActions().isEmpty()) {
                    // Both index slots of this meta are -1, whereas setClickIntent puts the
                    // container index in the second slot.
                    val templateMeta = TemplateMeta(template.getTemplateId(), -1, -1)
                    val intent = IntentHelper.createIntent(
                        context,
                        metaData.getCampaignPayload().getExtras(),
                        metaData.getCampaignId()
                    )
                    // The key is the same string that TemplateBuilder.buildTemplate uses when it
                    // writes the meta into the payload extras.
                    intent.putExtra(MOE_TEMPLATE_META, MetaSerializer.serialize(templateMeta))
                    remoteViews.setOnClickPendingIntent(
                        R.id.collapsedRootView,
                        Utils.getPendingIntent(context, metaData.getCampaignId(), intent)
                    )
                } else {
                    templateViewBinder.bindCard(
                        context, metaData, template.getTemplateId(), remoteViews,
                        container, widget, R.id.card, R.id.imageBanner
                    )
                }
                // This line is reached only after every check has passed, so this method never
                // hands the notification builder a partly built collapsed view.
                metaData.getNotificationBuilder().setCollapsedViews(remoteViews)
                return true
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag buildCollapsedImageBanner() : " }
        }
        return false
    }

    /* build expanded image banner.
   * this function will enable expanded part of a notification of image banner type.
   *
   * @return true on success else return false.
   */
    fun buildExpandedImageBanner(): Boolean {
        try {
            sdkInstance.logger.log {
                "$tag buildExpandedImageBanner() : Will try to build image banner."
            }
            // This follows the same pattern as the collapsed builder, but on the expanded part; a
            // missing or non-banner expanded template gives false.
            val imageBanner = template.getExpanded() as? ExpandedBannerTemplate
            imageBanner?.let {
                sdkInstance.logger.log {
                    "$tag buildExpandedImageBanner() : Template: $it"
                }
                if (it.getContainers().isEmpty()) {
                    return false
                }
                // TemplateHelper.getLayoutId picks between the normal and the big expanded layout
                // using sdkInstance; the rule for that choice lives in the helper.
                val remoteViews = RemoteViews(
                    context.packageName, TemplateHelper.getLayoutId(
                        R.layout.moe_rich_push_image_banner_expanded,
                        R.layout.moe_rich_push_image_banner_expanded_layout_big,
                        sdkInstance
                    )
                )
                val templateViewBinder = TemplateViewBinder(sdkInstance)
                templateViewBinder.applyStyle(
                    it.getStyle(),
                    remoteViews, R.id.expandedRootView
                )
                if (metaData.getCampaignPayload().getConfig().isCloseButtonEnabled()) {
                    templateViewBinder.bindCloseButton(
                        template.getTheme(),
                        remoteViews, R.id.closeButton
                    )
                    templateViewBinder.bindClickActions(remoteViews, context, metaData)
                    // Here the close button is also set VISIBLE after binding, which the collapsed
                    // builder does not do.
                    remoteViews.setViewVisibility(R.id.closeButton, View.VISIBLE)
                }
                // As in the collapsed case, only the first widget of the first container counts,
                // and it must have the type image.
                val container = it.getContainers()[0]
                if (container.getWidgets().isEmpty()) {
                    return false
                }
                val widget = container.getWidgets()[0]
                if ("image" != widget.type) {
                    return false
                }
                val bitmap = Utils.getBitmap(widget.value) ?: return false
                remoteViews.setImageViewBitmap(R.id.imageBanner, bitmap)
                if (it.isAppInfoVisible()) {
                    bindCommonViews(remoteViews, it.isAppInfoVisible(), template.getTimer())
                }
                // Without any actions, only the banner image, not the whole root, gets the default
                // click, and setClickIntent tags it with the container index.
                if (widget.actions.isEmpty() && container.getActions().isEmpty()) {
                    setClickIntent(container, remoteViews, R.id.imageBanner)
                } else {
                    templateViewBinder.bindCard(
                        context, metaData, template.getTemplateId(), remoteViews,
                        container, widget, R.id.card, R.id.imageBanner
                    )
                }
                metaData.getNotificationBuilder().setExpandedViews(remoteViews)
                return true
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag buildExpandedImageBanner() : " }
        }
        return false
    }

    /* build expanded image banner text.
   * this function will enable expanded part of a notification of image banner text type.
   *
   * @return true on success else return false.
   */
    fun buildExpandedImageBannerText(): Boolean {
        try {
            sdkInstance.logger.log {
                "$tag buildExpandedImageBannerText() : Will try to build image banner text."
            }
            // The text variant takes the first container, requires it to pass
            // isValidTextContainer, then places its widgets by position: 0 is the image, 1 the
            // header text and 2 the message text.
            val imageBanner = template.getExpanded() as? ExpandedBannerTemplate
            imageBanner?.let {
                sdkInstance.logger.log {
                    "$tag buildExpandedImageBannerText() : Template payload: $it"
                }
                if (it.getContainers().isEmpty()) {
                    return false
                }
                val container = it.getContainers()[0]
                val validator = TemplateValidator(sdkInstance.logger)
                if (!validator.isValidTextContainer(container)) {
                    return false
                }
                // This flag is set only when the position-0 image binds its own actions; below, it
                // decides whether the root still gets a default click.
                var isImagePresent = false
                val remoteViews = RemoteViews(
                    context.packageName, TemplateHelper.getLayoutId(
                        R.layout.moe_rich_push_image_banner_text_expanded,
                        R.layout.moe_rich_push_image_banner_text_expanded_layout_big,
                        sdkInstance
                    )
                )
                val templateViewBinder = TemplateViewBinder(sdkInstance)
                templateViewBinder.applyStyle(
                    it.getStyle(),
                    remoteViews, R.id.expandedRootView
                )
                if (metaData.getCampaignPayload().getConfig().isCloseButtonEnabled()) {
                    templateViewBinder.bindCloseButton(
                        template.getTheme(),
                        remoteViews, R.id.closeButton
                    )
                    templateViewBinder.bindClickActions(remoteViews, context, metaData)
                    remoteViews.setViewVisibility(R.id.closeButton, View.VISIBLE)
                }
                // Widgets are placed by position and type, not by list order; for example, a text
                // widget at position 2 fills messageText even if it comes first in the list. Any
                // other combination, such as an image at position 1, is logged and skipped.
                for (widget: Widget in container.getWidgets()) {
                    if ((widget.position == 0) && ("image" == widget.type)) {
                        // A failed image load at position 0 returns false for the whole template,
                        // even when the texts are valid.
                        val bitmap = Utils.getBitmap(widget.value) ?: return false
                        remoteViews.setImageViewBitmap(R.id.imageBanner, bitmap)
                        // An image without actions is shown but gets no click binding of its own;
                        // it falls under the card or root click chosen after the loop.
                        if (widget.actions.isNotEmpty()) {
                            isImagePresent = true
                            templateViewBinder.bindInlineImage(
                                context,
                                metaData,
                                template.getTemplateId(),
                                remoteViews,
                                container,
                                widget,
                                R.id.imageBanner
                            )
                        }
                    } else if ((widget.position == 1) && ("text" == widget.type))
                        // Blank text skips the view, so headerText is neither filled nor made
                        // VISIBLE.
                        if (widget.value.isBlank()) {
                            continue
                        } else {
                            remoteViews.setTextViewText(
                                R.id.headerText,
                                TemplateHelper.formatText(widget.value)
                            )
                            remoteViews.setViewVisibility(R.id.headerText, View.VISIBLE)
                        }
                    else if ((widget.position == 2) && ("text" == widget.type))
                        // The same rule applies to the message: a blank value leaves messageText
                        // untouched.
                        if (widget.value.isBlank()) {
                            continue
                        } else {
                            remoteViews.setTextViewText(
                                R.id.messageText,
                                TemplateHelper.formatText(widget.value)
                            )
                            remoteViews.setViewVisibility(R.id.messageText, View.VISIBLE)
                        }
                    else {
                        sdkInstance.logger.log {
                            "$tag buildExpandedImageBannerText() : Unknown widget. Ignoring"
                        }
                    }
                }
                if (it.isAppInfoVisible()) {
                    bindCommonViews(remoteViews, it.isAppInfoVisible(), template.getTimer())
                }
                // Click precedence: container actions bind the whole card. Otherwise, if the image
                // did not bind its own actions, the root gets the default intent. If the image did
                // bind them, nothing else gets a click from here.
                if (container.getActions().isNotEmpty()) {
                    templateViewBinder.bindCardLayout(
                        context, metaData, template.getTemplateId(), remoteViews,
                        container, R.id.card
                    )
                } else if (!isImagePresent) {
                    setClickIntent(container, remoteViews, R.id.expandedRootView)
                }
                metaData.getNotificationBuilder().setExpandedViews(remoteViews)
                return true
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag buildExpandedImageBannerText() : " }
        }
        return false
    }

    /* set intent for the non actionable views.
   * this function will forward the non actionable views click to the sdk default action i.e.
   * take the user to the app.
   *
   */
    private fun setClickIntent(container: Container, remoteViews: RemoteViews, viewId: Int) {
        // The meta records the template id and this container's index; the third slot stays -1.
        val templateMeta = TemplateMeta(template.getTemplateId(), container.getIndex(), -1)
        val intent = IntentHelper.createIntent(
            context,
            metaData.getCampaignPayload().getExtras(),
            metaData.getCampaignId()
        )
        // The key is the same string that buildTemplate stores in the payload extras.
        intent.putExtra(MOE_TEMPLATE_META, MetaSerializer.serialize(templateMeta))
        remoteViews.setOnClickPendingIntent(
            viewId,
            Utils.getPendingIntent(context, metaData.getCampaignId(), intent)
        )
    }

    /* bind all common views.
   * this function will enabled app info and timer.
   * @param remoteViews reference to RemoteViews for binding
   * @param appInfoStatus whether the app info should be shown
   * @param timer timer of the template
   *
   */
    private fun bindCommonViews(
        remoteViews: RemoteViews,
        appInfoStatus: Boolean,
        timer: TemplateTimer,
    ) {
        // Both callers invoke this helper only when the flag is true, so this return guards other
        // calls.
        if (!appInfoStatus) {
            return
        }
        remoteViews.setViewVisibility(R.id.appInfo, View.VISIBLE)
        remoteViews.setImageViewResource(
            R.id.smallIcon,
            sdkInstance.getAppConfig().getPushConfig().getIconConfig().getSmallIcon()
        )
        val templateViewBinder = TemplateViewBinder(sdkInstance)
        templateViewBinder.bindAppInfo(context, remoteViews)
        // The header fields (time text, app name and then the timer) are filled after the small
        // icon and app info are bound.
        remoteViews.setTextViewText(R.id.time, TemplateHelper.getTime())
        remoteViews.setTextViewText(R.id.appName, TemplateHelper.getAppName(context))
        templateViewBinder.bindTimer(remoteViews, timer)
        // The separator follows the theme: only the exact string darkGrey selects the dark
        // drawable, and any other or missing theme gets the light one.
        if (template.getTheme() == DARK_GREY) {
            remoteViews.setImageViewResource(R.id.separatorTime, R.drawable.moe_rich_push_dark_separator)
        } else {
            remoteViews.setImageViewResource(R.id.separatorTime, R.drawable.moe_rich_push_light_separator)
        }
    }

    /* Collapsed image banner layout, with a legacy layout below M. */
    private fun getCollapsedImageBannerRemoteViews(): RemoteViews {
        // API 23 is Android M; from M up the helper chooses between the normal and big layouts,
        // while older devices always get the single below-M layout.
        return if (Build.VERSION.SDK_INT >= 23) {
            RemoteViews(
                context.packageName, TemplateHelper.getLayoutId(
                    R.layout.moe_rich_push_image_banner_collapsed,
                    R.layout.moe_rich_push_image_banner_collapsed_layout_big,
                    sdkInstance
                )
            )
        } else {
            RemoteViews(
                context.packageName,
                R.layout.moe_rich_push_image_banner_collapsed_below_m
            )
        }
    }
}

/**
 * This theme value is compared in bindCommonViews.
 */
private const val DARK_GREY = "darkGrey"
/**
 * This intent extra key holds the serialized TemplateMeta; TemplateBuilder uses the same string
 * for the payload extras.
 */
private const val MOE_TEMPLATE_META = "moe_template_meta"
