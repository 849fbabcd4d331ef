package employee.app.com.employee.aa

// The constructor arguments are not stored; the MyLocation function sets the fields.
class MyLocation(s: String, lat: Double, longi: Double) {
    var place: String? = null
    var lat = 0.0
    var longi = 0.0

    /**
     * Member function, not a constructor: until it is called, place stays null and both
     * coordinates stay 0.0.
     */
    fun MyLocation(place: String?, lat: Double, longi: Double) {
        this.place = place
        this.lat = lat
        this.longi = longi
    }
}
