[
  {"id": "501", "Title": "Sample event one", "Content": "An open day on the campus."},
  {"id": "502", "Title": "Sample event two", "Content": "A <i>sports</i> day for new students."}
]
