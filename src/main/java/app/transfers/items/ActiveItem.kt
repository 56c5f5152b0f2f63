/*
 * Marker type that lets code recognise active event rows with a type check.
 */
package app.transfers.items

import app.listitems.EventInfoItem
import app.model.EventInfoData

interface ActiveItem

class ActiveEventInfoItem(id: String, eventInfo: EventInfoData) : EventInfoItem(id, eventInfo), ActiveItem
