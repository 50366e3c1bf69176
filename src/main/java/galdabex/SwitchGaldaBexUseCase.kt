package galdabex

/** The customize-area switch under the name the coupon detail code imports. */
typealias SwitchGaldaBexUseCase = app.galdabex.SwitchGaldaBexUseCase
