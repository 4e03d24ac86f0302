package app.meltatix.maana.newmadras.model

/**
 * out T lets a Resource of a subtype stand in for one of its supertype. Every status needs data,
 * including LOADING and ERROR; only ERROR carries the failure's code, message and details.
 */
data class Resource<out T>(
    val status: Status,
    val data: T,
    val responseCode: Int? = null,
    val message: String? = null,
    val errorData: ErrorResponse? = null,
    val errorStatus: ErrorStatus? = null
) {
    companion object {
        fun <T> loading(data: T): Resource<T> {
            return Resource(
                status = Status.LOADING,
                data = data
            )
        }

        fun <T> success(data: T): Resource<T> {
            return Resource(
                status = Status.SUCCESS,
                data = data
            )
        }

        fun <T> error(
            responseCode: Int?,
            message: String?,
            data: T,
            errorData: ErrorResponse?,
            errorStatus: ErrorStatus?
        ): Resource<T> {
            return Resource(
                status = Status.ERROR,
                data = data,
                responseCode = responseCode,
                message = message,
                errorData = errorData,
                errorStatus = errorStatus
            )
        }
    }
}
