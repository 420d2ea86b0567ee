package pkrequest

/**
 * The user's single group; a paid group gives a mic discount.
 */
class SingleTeam {
    var id: String? = null
    var is_paid: Boolean = false
    var payfee_single_cfg: PayFeeSingleConfig? = null

    fun hasPaidSingleGroupPrivilege(): Boolean = is_paid

    /** Discount on a scale of ten; 10 is full price. */
    class PayFeeSingleConfig {
        var mic_discount: Int = 10
    }
}
