package galdabex

/** The customize-area view log under the name the campaign and coupon detail code imports. */
typealias SendGaldaBexViewLogUseCase = app.galdabex.SendGaldaBexViewLogUseCase
