package viewmodel;

/**
 * Marks the classes that give a view model's key in the view model map.
 */
public interface ViewModelKey {
}
