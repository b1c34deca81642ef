/*
 * Account operations the app can request, from deletion to logging out.
 */
package app.model;

public enum AccountAction {
    DELETE_ACCOUNT,
    DELETE_DATA,
    RESET_PASSWORD,
    CREATE_ACCOUNT,
    LOGOUT
}
