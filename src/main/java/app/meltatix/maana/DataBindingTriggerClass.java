package app.meltatix.maana;

/**
 * A dummy class for using in data binding
 */
public class DataBindingTriggerClass {

}
