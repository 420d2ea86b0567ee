/*
 * Marker interface adding nothing to BaseContract beyond a distinct type.
 */
package compat

import base.BaseContract

interface MarkerContract : BaseContract
