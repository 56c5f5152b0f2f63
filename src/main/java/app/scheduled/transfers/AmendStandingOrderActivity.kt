/*
 * Lets this package refer to EditScheduledActivity as AmendStandingOrderActivity.
 */
package app.scheduled.transfers

typealias AmendStandingOrderActivity = com.teltevo.nativeapp.transfers.scheduled.EditScheduledActivity
