/*
 * A bare Fragment subclass that adds nothing, so it inflates no view of its own.
 */
package info

import androidx.fragment.app.Fragment

class InfoFragment : Fragment()
