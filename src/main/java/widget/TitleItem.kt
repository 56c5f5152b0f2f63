package widget

import app.listitems.TitledItem

/**
 * A header text for the widget settings list.
 */
class TitleItem(override val title: String) : TitledItem
