package app.meltatix.maana.newmadras.model

/**
 * out T lets a Resource of a subtype stand in for one of its supertype. Every status needs data,
 * including LOADING and ERROR.
 */
data class Resource<out T>(val status: Status, val data: T) {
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
                data = data
            )
        }
    }
}
