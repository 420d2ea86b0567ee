/*
 * Lets pkview code name pkrequest.PkRequestView directly; both names are one type.
 */
package pkview

typealias PkRequestView = pkrequest.PkRequestView
