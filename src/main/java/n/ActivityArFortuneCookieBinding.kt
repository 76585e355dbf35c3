package n

/** ActivityArFortuneCookieBinding as ARFortuneCookieActivity imports it: the class the build holds as com.cylador.foodproapp.syvavia.databinding.ActivityArFortuneCookieBinding. */
typealias ActivityArFortuneCookieBinding = com.cylador.foodproapp.syvavia.databinding.ActivityArFortuneCookieBinding
