package auth

/** The three mainland carriers whose gateways do one-key login. */
enum class OperatorType { CMCC, CUCC, CTCC }

/** Which SDK reaches the carrier gateway. */
enum class AuthChannel { JPush, MobTech }
