package types

/** How an order is paid: in the app (Mobile), or on site by card or cash. Ordinals are labels. */
enum class ChannelType {
    Mobile,
    DirectCard,
    DirectCash,
}
