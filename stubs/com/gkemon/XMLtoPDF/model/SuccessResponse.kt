// Stand-in for com.gkemon.XMLtoPDF's result models: the written PDF file, or why none was written.
package com.gkemon.XMLtoPDF.model

import java.io.File

class SuccessResponse(val file: File)

class FailureResponse(val errorMessage: String)
