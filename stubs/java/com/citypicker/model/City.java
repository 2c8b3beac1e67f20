// Stand-in for the city model of the city picker module (com.citypicker, not served).
// The app only names the type (CityPickerActivity keeps an unused List<City>).
package com.citypicker.model;

public class City {
}
