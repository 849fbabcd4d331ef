package employee.app.com.employee.aa

// The constructor arguments set the fields; the MyLocation function can replace them.
class MyLocation(s: String, lat: Double, longi: Double) {
    var place: String? = s
    var lat = lat
    var longi = longi

    /**
     * Member function, not a constructor: it replaces the place and both coordinates
     * set at construction.
     */
    fun MyLocation(place: String?, lat: Double, longi: Double) {
        this.place = place
        this.lat = lat
        this.longi = longi
    }
}
